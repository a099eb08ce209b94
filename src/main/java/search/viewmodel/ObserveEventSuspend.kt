package search.viewmodel

import kotlinx.coroutines.flow.collectLatest

/**
 * Suspend-функція для події, яка відстежує, чи змінилася кількість елементів.
 * Приймає посилання на [SearchViewModel], з якого й отримує всі відповідні значення.
 */
class ObserveEventSuspend(
    private val viewModel: SearchViewModel,
) {

    /**
     * Метод для виклику події.
     */
    suspend fun invoke() {

        // collectLatest may drop a slow handler when the next event arrives; both branches here
        // are quick.
        viewModel.eventsState.collectLatest {
            when (it) {
                is SearchUiEvent.ShowCleared -> {
                    // Resetting the count to zero before emptying the results makes the next size
                    // change start from 0.
                    viewModel.lastCount = 0
                    viewModel.resultsState.value = ResultsState<List<Pair<LocalStore.RowSummary, Int>>>(emptyList(), false)
                }
                is SearchUiEvent.DataChanged -> {
                    viewModel.lastCount = it.newSize
                }
            }
        }
    }
}
