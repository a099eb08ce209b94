/*
 * Starts a wallpaper download and sets the start state. It then launches a watcher that applies
 * the file once it exists, and runs the repository download, whose progress and errors feed the
 * view model's downloadState.
 */
package app.preview.tasks

import com.wp3.features.wallpaper.DownloadQuality
import com.wp3.features.wallpaper.Wallpaper
import com.wp3.features.wallpaper.WallpaperType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.runWallpaperDownload(
    viewModel: WallpaperViewModel,
    type: WallpaperType?,
    wallpaper: Wallpaper,
    quality: DownloadQuality,
    isEditor: Boolean
) {
    viewModel.downloadState.value = StartState(type == null)
    launch {
        downloadWallpaper(quality, wallpaper, type, viewModel, isEditor)

    }

    val mediaLink = wallpaper.getMediaLink() ?: ""
    val localPath = wallpaper.getLocalPath()

    // Progress is scaled to a percent and truncated, so 0.425 becomes 42.
    viewModel.repository.downloadFile(mediaLink, localPath, {},
        { progress -> viewModel.downloadState.value = LoadingState((progress * 100).toInt()) },
        { message -> viewModel.downloadState.value = ErrorState(message) })
}
