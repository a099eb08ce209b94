/*
 * Holds a reusable reference to ViewItemLanguageBinding.bind, which turns an item view into its
 * binding.
 */
package app.language.ui

import android.view.View
import com.wp3.databinding.ViewItemLanguageBinding

object LanguageItemBinder {
    val binder: (View) -> ViewItemLanguageBinding = ViewItemLanguageBinding::bind
}
