/*
 * Bind function wrapping an inflated home-categories upload item view in its generated binding.
 */
package app.home.collections

import android.view.View

import com.wp3.databinding.ViewItemHomeCategoriesUploadBinding

object HomeCategoriesUploadBinder : (View) -> ViewItemHomeCategoriesUploadBinding {
    override fun invoke(view: View) = ViewItemHomeCategoriesUploadBinding.bind(view)
}
