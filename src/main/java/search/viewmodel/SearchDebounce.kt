package search.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import com.wp3.screens.search.SearchFragment
import kotlinx.coroutines.delay

/**
 * Suspend-функція для Debounce.
 * Приймає посилання на [SearchFragment], з якого й отримує всі відповідні значення.
 */
class SearchDebounce(
    private val fragment: SearchFragment,
    private val query: CharSequence?
) {

    /**
     * Метод для виклику Debounce.
     */
    /** Starts the debounce in [scope]; the returned job is cancelled by the next keystroke. */
    fun start(scope: CoroutineScope): Job = scope.launch { invoke() }

    suspend operator fun invoke() {

        // A one-second wait; when the caller cancels and restarts this on each keystroke, only the
        // last pause updates the query.
        delay(1000)
        // A null query becomes the text "null" here, not an empty string.
        fragment.viewModel.setQuery(query.toString())
    }
}
