/*
 * Collects the view model's connection state, cancelling the handling of the previous value when a
 * newer one arrives.
 */
package app.main

import com.wp3.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class MainStateCollector(private val activity: MainActivity) {
    suspend fun collectState(scope: CoroutineScope) {
        activity.viewModel.connectionState.collectLatest(ConnectionStateCollector(activity))
    }
}
