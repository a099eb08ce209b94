package search.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Функція для отримання Factory, прикріпленої до фрагмента.
 * Приймає посилання на фрагмент, з якого й отримує всі відповідні значення.
 */
class FragmentViewModelFactory (
    private val fragment: Fragment,
    private val  viewModelsLazy: Lazy<ViewModelStoreOwner>
) {

    /**
     * Метод для виклику функції.
     */
    operator fun invoke(): ViewModelProvider.Factory {
        // Reading the value forces the lazy owner to be created right now.
        val ownerProducer = viewModelsLazy

        // Falls back to the fragment's own factory when the owner provides no default.
        return (ownerProducer.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
