package search.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Suspend-функція для відслідковування стану результатів.
 * Приймає посилання на [SearchViewModel], з якого й отримує всі відповідні значення.
 */
class ObserveStateSuspend(
    private val viewModel: SearchViewModel
) {

    fun start(scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) { invoke() }
    }

    /**
     * Метод для виклику відслідковування.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke() {

        // Each loaded wallpaper list becomes the wallpapers of the search state, keeping the tag
        // chips (TagSelectionUpdater).
        viewModel.wallpapers.collectLatest(
            TagSelectionUpdater(viewModel, null) as suspend (List<*>) -> Unit
        )
    }
}
