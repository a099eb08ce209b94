package search.viewmodel

import android.view.View
import com.wp3.databinding.LayoutSearchNoItemBinding

/**
 * Binder для макета порожнього результату пошуку.
 * */
object SearchNoItemBinder : (View) -> LayoutSearchNoItemBinding {
    /**
     * Binds an already inflated empty-result view; it creates no new view.
     */
    override fun invoke(v: View): LayoutSearchNoItemBinding = LayoutSearchNoItemBinding.bind(v)
}
