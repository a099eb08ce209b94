/*
 * After the delay, or on cancellation through finally, pauses the animator, removes its listeners
 * and cancels it. A null animator skips all three.
 */
package app.animation

import android.animation.ObjectAnimator
import kotlinx.coroutines.delay

suspend fun pauseAnimatorAfter(delayMillis: Long, animator: ObjectAnimator?) {
    try {
        delay(delayMillis)
    } finally {
        animator?.pause()
        animator?.removeAllListeners()
        animator?.cancel()
    }
}
