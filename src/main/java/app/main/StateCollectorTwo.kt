package app.main

import com.wp3.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies each bar-visibility state of the main view model: the top bar through
 * AppBarVisibilityCoroutine, the bottom area through BottomBarVisibilityCoroutine.
 */
@Suppress("UNCHECKED_CAST")
class StateCollectorTwo(private val activity: MainActivity) : FlowCollector<SystemUiState> {
    override suspend fun emit(value: SystemUiState) {
        (AppBarVisibilityCoroutine(activity, null) as suspend (VisibilityState) -> Unit)(VisibilityState(value.topBarVisibility))
        (BottomBarVisibilityCoroutine(activity, null) as suspend (VisibilityState) -> Unit)(VisibilityState(value.bottomNavVisibility))
    }
}
