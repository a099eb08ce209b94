/*
 * Waits up to three seconds for the wallpaper file to exist, then applies it through the view
 * model or sets an error state.
 */
package app.preview.tasks

import com.wp3.features.wallpaper.DownloadQuality
import com.wp3.features.wallpaper.Wallpaper
import com.wp3.features.wallpaper.WallpaperType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

suspend fun CoroutineScope.downloadWallpaper(
    quality: DownloadQuality,
    wallpaper: Wallpaper,
    type: WallpaperType?,
    viewModel: WallpaperViewModel,
    isEditor: Boolean
) {
    runBlocking { viewModel.downloadState.value = LoadingState(0) }

    // Stays null when the file is not ready within three seconds
    var downloaded: Unit? = null
    // If the three seconds run out first, the block is cancelled before the assignment happens.
    withTimeoutOrNull(3000L) {
        downloaded = awaitWallpaperDownloaded(wallpaper)
    }
    if (downloaded != null) {
        viewModel.applyWallpaper(type, quality, isEditor, wallpaper)
    } else {
        viewModel.downloadState.value = ErrorState("")
    }
    // Cancels the receiver scope, which also stops any coroutines still running in it.
    cancel()
}
