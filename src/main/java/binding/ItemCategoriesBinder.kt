/*
 * Exposes ItemCategoriesBinding.bind as a plain (View) -> binding function object.
 */
package binding

import android.view.View
import com.wp3.databinding.ItemCategoriesBinding

internal object ItemCategoriesBinder : (View) -> ItemCategoriesBinding {
    override fun invoke(view: View): ItemCategoriesBinding = ItemCategoriesBinding.bind(view)
}
