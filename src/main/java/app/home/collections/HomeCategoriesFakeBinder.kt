/*
 * Bind function wrapping an inflated fake home-categories item view in its generated binding.
 */
package app.home.collections

import android.view.View

import com.wp3.databinding.ViewItemHomeCategoriesFakeBinding

object HomeCategoriesFakeBinder : (View) -> ViewItemHomeCategoriesFakeBinding {
    override fun invoke(view: View) = ViewItemHomeCategoriesFakeBinding.bind(view)
}
