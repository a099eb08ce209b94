package app.preview.tasks

import com.wp3.features.wallpaper.Wallpaper
import kotlinx.coroutines.delay

/**
 * Polls every 100 ms, suspending between checks, so the calling thread is not blocked while waiting
 * for the file and cancellation stops the loop.
 */
suspend fun awaitWallpaperDownloaded(wallpaper: Wallpaper) {
    // Suspends until the file is on disk, then returns to the caller
    while (!wallpaper.isDownloaded()) {
        delay(100)
    }
    // Returns only once the download check has passed.
}
