/*
 * Collects the view model's resultState through IndexedFlow and hands each value to
 * SaveResultHandler; with collectLatest, a new value cancels a handler call that is still running.
 */
package app.wallpaper.fentanix

import com.wp3.screens.fentanix.FentaNixFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class FentaNixCollectLambda(val fentaNixFragment: FentaNixFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val fentaNixFragment = fentaNixFragment
        val fentaNixViewModel = fentaNixFragment.viewModel
        // The cast lets SaveResultHandler act as the action for collectLatest.
        @Suppress("UNCHECKED_CAST")
        IndexedFlow(fentaNixViewModel.resultState, 0)
            .collectLatest(SaveResultHandler(fentaNixFragment, null) as suspend (Any?) -> Unit)
    }
}
