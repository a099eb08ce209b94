/*
 * Publishes a simulated download to the view model's downloadState: first a start state, then
 * fifty loading values, then a success state. The success state carries the wallpaper, the preview
 * flag, and a home, lock or both request for the local file at 4K.
 */
package app.preview.tasks

import com.wp3.features.wallpaper.DownloadQuality
import com.wp3.features.wallpaper.Wallpaper
import com.wp3.features.wallpaper.WallpaperType
import kotlinx.coroutines.delay

/**
 * Suspends for about 3000 ms (50 × 60 ms) without blocking the calling thread.
 */
suspend fun ApplyWallpaperJob(
    wallpaperViewModel: WallpaperViewModel,
    wallpaper: Wallpaper,
    type: WallpaperType,
    isPreviewed: Boolean
) {
    with(wallpaperViewModel) {
        downloadState.value = StartState(false)
        // Simulated progress: 50 steps of 60 ms each before the result is published
        repeat(50) {
            delay(60)
            // The value is the step index doubled, so it runs 0, 2, …, 98; the last loading value
            // is 98, not 100.
            downloadState.value = LoadingState(it * 2)
        }
        val downloadState = when (type) {
            WallpaperType.HOME -> SetHomeRequest(wallpaper.getLocalPath(), DownloadQuality._4K)
            WallpaperType.LOCK -> SetLockRequest(wallpaper.getLocalPath(), DownloadQuality._4K)
            WallpaperType.BOTH -> SetBothRequest(wallpaper.getLocalPath(), DownloadQuality._4K)
        }
        downloadState.also {
           // Writing to this.downloadState is needed because the local downloadState above shadows
           // the view model's flow of the same name.
           this.downloadState.value = SuccessState(wallpaper, it,isPreviewed)
        }
    }
}
