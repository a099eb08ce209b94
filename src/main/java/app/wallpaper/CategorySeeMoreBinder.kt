/*
 * Turns an inflated view into its ViewItemCategorySeeMoreBinding through the generated bind, so it
 * can serve as a (View) -> binding function.
 */
package app.wallpaper

import android.view.View
import com.wp3.databinding.ViewItemCategorySeeMoreBinding

object CategorySeeMoreBinder : Function1<View, ViewItemCategorySeeMoreBinding> {
    override fun invoke(view: View): ViewItemCategorySeeMoreBinding {
        return ViewItemCategorySeeMoreBinding.bind(view)
    }
}
