/*
 * Splits one system UI state into two VisibilityState values and applies them one after the other.
 */
package app.main

import com.wp3.MainActivity

/**
 * Applies each bar-visibility state of the main view model: the top bar through
 * AppBarVisibilityCoroutine, the bottom area through BottomBarVisibilityCoroutine.
 */
@Suppress("UNCHECKED_CAST")
class StateCollectorTwo(private val activity: MainActivity) : suspend (SystemUiState) -> Unit {
    /**
     * The top bar is handled first, and the bottom bar waits until the top bar's coroutine
     * returns; each state builds fresh coroutine objects.
     */
    override suspend fun invoke(value: SystemUiState) {
        (AppBarVisibilityCoroutine(activity, null) as suspend (VisibilityState) -> Unit)(VisibilityState(value.topBarVisibility))
        (BottomBarVisibilityCoroutine(activity, null) as suspend (VisibilityState) -> Unit)(VisibilityState(value.bottomNavVisibility))
    }
}
