package search.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

/**
 * Suspend-функція для відстеження змін пошукового запиту та/або фільтрів.
 * Приймає посилання на [SearchViewModel], з якого й отримує всі відповідні значення.
 */
class ObserveCollectionSuspend(
    private val viewModel: SearchViewModel
) {

    /**
     * Метод для виклику відстеження змін запиту та фільтрів.
     */
    suspend fun invoke() {

        // Every change to either query or filter starts a new search.
        combine(
            viewModel.queryState,
            viewModel.filterState
        ) { q, f -> q to f }
            .collectLatest {
                // collectLatest cancels a search still running when a newer query or filter pair
                // arrives.
                withContext(Dispatchers.IO) {
                    viewModel._resultsState.value = ResultsState(isLoading = false, data = viewModel.search())
                }
            }
    }
}
