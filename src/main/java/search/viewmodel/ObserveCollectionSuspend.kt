package search.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Suspend-функція для відстеження змін пошукового запиту та/або фільтрів.
 * Приймає посилання на [SearchViewModel], з якого й отримує всі відповідні значення.
 */
class ObserveCollectionSuspend(
    private val viewModel: SearchViewModel
) {

    fun start(scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) { invoke() }
    }

    /**
     * Метод для виклику відстеження змін запиту та фільтрів.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke() {

        // Every change to either the query or the selected tags writes a new filter state
        // (SearchQueryUpdater), which starts a new search.
        combine(
            viewModel.queryFlow,
            viewModel.searchStateFlow
                .map { state -> (state.tags as List<TagModel>).filter { it.selected }.map { it.tag } }
                .distinctUntilChanged()
        ) { q, t -> q to t }
            .collectLatest(SearchQueryUpdater(viewModel, null) as suspend (Pair<String, List<*>>) -> Unit)
    }
}
