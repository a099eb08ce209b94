/*
 * Suspends until the activity reaches RESUMED. Then, if the caller's continuation is still
 * waiting, it starts a five-second timer that settles it with false.
 */
package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.wp3.MainActivity
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun CoroutineScope.launchLifecycle(
    activity: MainActivity,
    continuation: CancellableContinuation<Boolean>,
) {
    suspendCancellableCoroutine<Unit> {
        activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The isActive guard resumes the outer suspension at most once, and cancel() then
                // cancels the scope this block runs in.
                if (it.isActive) it.resume(Unit)
                cancel()
            }
        }
    }
    // Falls back to false if nothing resumed the continuation within 5 seconds
    if (continuation.isActive) {
        // This launches in the receiver scope and does not wait for the timer, so the function
        // returns at once.
        launch {
            delay(5000)
            if (continuation.isActive) {
                continuation.resume(false)
            }
        }
    }
}
