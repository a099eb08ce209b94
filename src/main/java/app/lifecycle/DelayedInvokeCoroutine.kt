package app.lifecycle

import androidx.lifecycle.Lifecycle
import timeout.runWithTimeout

/**
 * Bounds the wait for RESUMED to 1000 ms, then runs action.
 */
suspend fun DelayedInvokeCoroutine(lifecycle: Lifecycle, action: () -> Unit) {
    runWithTimeout(1000L) { WaitForResumedCoroutine(lifecycle) }
    action()
}
