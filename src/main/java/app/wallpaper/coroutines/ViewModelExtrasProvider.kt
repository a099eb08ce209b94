/*
 * Supplies creation extras for a view model by resolving the lazy owner on each call, using its
 * default extras when it has a default factory and CreationExtras.Empty otherwise.
 */
package app.wallpaper.coroutines

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner = viewModelLazy.value
        val extrasProvider = owner as? HasDefaultViewModelProviderFactory
        return (extrasProvider?.defaultViewModelCreationExtras) ?: CreationExtras.Empty
    }
}
