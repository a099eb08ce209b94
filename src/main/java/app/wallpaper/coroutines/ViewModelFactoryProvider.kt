/*
 * Picks the factory used to build a view model: the lazily resolved owner's default factory when
 * the owner provides one, and the fragment's own default factory otherwise.
 */
package app.wallpaper.coroutines

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The first read resolves the owner, and Lazy returns the same one on later calls.
        val owner = viewModelLazy.value
        val factoryProvider = owner as? HasDefaultViewModelProviderFactory
        return (factoryProvider?.defaultViewModelProviderFactory)
            ?: fragment.defaultViewModelProviderFactory
    }
}
