/*
 * Supplies the view model factory. It uses the lazily resolved owner's default factory when the
 * owner offers one, and otherwise the fragment's own default factory.
 */
package app.language.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {
        val owner = viewModelLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            // The elvis falls back to the fragment's factory if the owner's factory comes back
            // null.
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
