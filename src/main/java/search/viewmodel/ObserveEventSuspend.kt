package search.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * Suspend-функція для події, яка відстежує, чи змінилася кількість елементів.
 * Приймає посилання на [SearchViewModel], з якого й отримує всі відповідні значення.
 */
class ObserveEventSuspend(
    private val viewModel: SearchViewModel,
) {

    fun start(scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) { invoke() }
    }

    /**
     * Метод для виклику події.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke() {

        // Each new filter state (after the initial one) refreshes the wallpapers
        // (ViewModelRefreshAction).
        viewModel.filterState.drop(1).collectLatest(
            ViewModelRefreshAction(viewModel, null) as suspend (Any?) -> Unit
        )
    }
}
