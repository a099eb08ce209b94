/*
 * Waits at most one second for RESUMED, then runs action whether or not it arrived.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.withTimeoutOrNull

suspend fun DelayedInvokeCoroutine(lifecycle: Lifecycle, action: () -> Unit) {
    withTimeoutOrNull(1000L) { WaitForResumedCoroutine(lifecycle) }
    action()
}
