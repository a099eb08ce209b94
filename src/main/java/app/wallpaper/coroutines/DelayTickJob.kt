/*
 * Suspends the caller for 500 ms on each call; it sets the polling step in AwaitDownloadJob.
 */
package app.wallpaper.coroutines

import kotlinx.coroutines.delay

internal class DelayTickJob {
    suspend operator fun invoke() = delay(500L)
}
