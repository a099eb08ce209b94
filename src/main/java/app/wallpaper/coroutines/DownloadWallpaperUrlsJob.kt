/*
 * Starts the downloads of a wallpaper's primary and secondary URLs through the view model. Both
 * are started before either is awaited, so they run concurrently, and the call returns once both
 * jobs have finished.
 */
package app.wallpaper.coroutines

import com.wp3.features.wallpaper.Wallpaper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll

internal class DownloadWallpaperUrlsJob(
    private val wallpaper: Wallpaper,
    private val viewModel: WallpaperViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val jobList = listOf(
            viewModel.downloadUrl(wallpaper.primaryUrl),
            viewModel.downloadUrl(wallpaper.secondaryUrl),
        )
        jobList.joinAll()
    }
}
