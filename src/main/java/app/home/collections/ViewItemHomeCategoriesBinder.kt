/*
 * Bind function wrapping an inflated home-categories item view in its generated binding.
 */
package app.home.collections

import android.view.View

import com.wp3.databinding.ViewItemHomeCategoriesBinding

object ViewItemHomeCategoriesBinder : (View) -> ViewItemHomeCategoriesBinding {
    override fun invoke(view: View) = ViewItemHomeCategoriesBinding.bind(view)
}
