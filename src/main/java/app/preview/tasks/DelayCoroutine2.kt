/*
 * Suspends the caller for half a second without blocking the thread.
 */
package app.preview.tasks

import kotlinx.coroutines.delay

suspend fun delayCoroutine2() {
    delay(500L)
}
