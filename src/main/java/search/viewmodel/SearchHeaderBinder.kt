/*
 * Exposes the header layout's generated binding as a reusable View-to-binding function object.
 */
package search.viewmodel

import android.view.View
import com.wp3.databinding.LayoutSearchHeaderBinding

/**
 * Binder для заголовку пошуку.
 * */
object SearchHeaderBinder : (View) -> LayoutSearchHeaderBinding {
    /**
     * Binds an already inflated view and does not inflate anything itself.
     */
    override fun invoke(v: View): LayoutSearchHeaderBinding = LayoutSearchHeaderBinding.bind(v)
}
