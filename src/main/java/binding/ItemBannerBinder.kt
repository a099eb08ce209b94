/*
 * Exposes ItemBannerBinding.bind as a plain (View) -> binding function object.
 */
package binding

import android.view.View
import com.wp3.databinding.ItemBannerBinding

internal object ItemBannerBinder : (View) -> ItemBannerBinding {
    override fun invoke(view: View): ItemBannerBinding = ItemBannerBinding.bind(view)
}
