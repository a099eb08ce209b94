package app.preview.tasks

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Returns the default [CreationExtras] of the lazily resolved [ViewModelStoreOwner],
 * falling back to `CreationExtras.Empty` when the owner doesn't expose any.
 */
class ViewModelCreationExtrasProvider(private val ownerProvider: Lazy<ViewModelStoreOwner>) :
    Lambda<CreationExtras>(0), () -> CreationExtras {
    /**
     * Resolves the lazy owner only on the first invocation.
     */
    override fun invoke(): CreationExtras =
        (ownerProvider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
