/*
 * Emits fake download progress in 50 steps, 40 ms apart, about two seconds in all; step i reports
 * i * 2, so the last step reports 98.
 */
package app.wallpaper.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ProgressLoopJob(
    private val viewModel: WallpaperViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        for (i in 0..49) {
            delay(40L)
            viewModel.progressState.value = DownloadingProgress(i * 2)
        }
    }
}
