/*
 * Supplies creation extras for a lazily resolved store owner. Reading viewModelLazy.value forces
 * the owner on first use; an owner with a default factory gives its default extras, and any other
 * owner gives CreationExtras.Empty.
 */
package app.wallpaper

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val owner = viewModelLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
