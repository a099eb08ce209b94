/*
 * Turns an inflated view into its ViewItemCategoryItemSeeMoreBinding through the generated bind,
 * so it can serve as a (View) -> binding function.
 */
package app.wallpaper

import android.view.View
import com.wp3.databinding.ViewItemCategoryItemSeeMoreBinding

object CategoryItemSeeMoreBinder : Function1<View, ViewItemCategoryItemSeeMoreBinding> {
    override fun invoke(view: View): ViewItemCategoryItemSeeMoreBinding {
        return ViewItemCategoryItemSeeMoreBinding.bind(view)
    }
}
