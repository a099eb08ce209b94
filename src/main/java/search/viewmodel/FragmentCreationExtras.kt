package search.viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Функція для отримання CreationExtras, прикріплених до власника ViewModelStore.
 * Приймає лінивого власника, з якого й отримує всі відповідні значення.
 */
class FragmentCreationExtras(
    private val  viewModelsLazy: Lazy<ViewModelStoreOwner>
) {

    /**
     * Метод для виклику функції.
     */
    operator fun invoke(): CreationExtras {
        // Owners without a default factory get empty extras instead of failing.
        return (viewModelsLazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
