/*
 * Exposes ItemCategoriesFakeBinding.bind as a plain (View) -> binding function object for callers.
 */
package binding

import android.view.View
import com.wp3.databinding.ItemCategoriesFakeBinding

internal object ItemCategoriesFakeBinder : (View) -> ItemCategoriesFakeBinding {
    override fun invoke(view: View): ItemCategoriesFakeBinding = ItemCategoriesFakeBinding.bind(view)
}
