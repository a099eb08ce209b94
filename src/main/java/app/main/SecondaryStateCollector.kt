/*
 * Passes each system UI state to StateCollectorTwo and drops work for a value once a newer one
 * arrives.
 */
package app.main

import com.wp3.MainActivity
import kotlinx.coroutines.flow.collectLatest

class SecondaryStateCollector(private val activity: MainActivity) {
    suspend fun collectState() {
        activity.viewModel.systemUIState.collectLatest(StateCollectorTwo(activity))
    }
}
