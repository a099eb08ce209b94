package search.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Функція для отримання Factory, прикріпленої до Activity.
 * Приймає посилання на фрагмент, з якого й отримує всі відповідні значення.
 */
class ActivityViewModelFactory(
    private val fragment: Fragment
) {

    /**
     * Метод для виклику функції.
     */
    operator fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
