package search.viewmodel

import kotlinx.coroutines.flow.collectLatest

/**
 * Suspend-функція для відслідковування стану результатів.
 * Приймає посилання на [SearchViewModel], з якого й отримує всі відповідні значення.
 */
class ObserveStateSuspend(
    private val viewModel: SearchViewModel
) {

    /**
     * Метод для виклику відслідковування.
     */
    suspend fun invoke() {

        // Old and new sizes go into one event; lastCount moves forward only after the emit
        // returns.
        viewModel.resultsState.collectLatest {
            viewModel._events.emit(
                SearchUiEvent.DataChanged(
                    oldSize = viewModel.lastCount,
                    newSize = it.data.size
                )
            )

            // For example, results of 3 then 5 give an event 0→3, then 3→5.
            viewModel.lastCount = it.data.size
        }
    }
}
