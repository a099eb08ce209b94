/*
 * Suspends until the lifecycle is at least RESUMED, resuming at once if it already is. Otherwise
 * it registers a LifecycleAwaiter observer, and on cancellation it hands that observer and the
 * cause to LifecycleDisposer.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal suspend fun WaitForResumedCoroutine(lifecycle: Lifecycle) {
    with(Lifecycle.State.RESUMED) {
        suspendCancellableCoroutine<Unit> {
            if (lifecycle.currentState.isAtLeast(this)) {
                it.resume(Unit)
            } else {
                val listener = LifecycleAwaiter(lifecycle, this@with, it)
                lifecycle.addObserver(listener)
                it.invokeOnCancellation { cause -> LifecycleDisposer(lifecycle, listener).invoke(cause) }
            }
        }
    }
}
