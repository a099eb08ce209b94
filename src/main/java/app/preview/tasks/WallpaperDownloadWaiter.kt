package app.preview.tasks

import com.wp3.features.wallpaper.Wallpaper
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Polls every 100 ms inside the suspend block, so the calling thread stays blocked until the file
 * exists and cancellation cannot interrupt the loop.
 */
suspend fun awaitWallpaperDownloaded(wallpaper: Wallpaper): Unit =
    suspendCancellableCoroutine { continuation ->
        // Blocks until the file is on disk, then resumes the caller
        while (!wallpaper.isDownloaded()) {
            runBlocking { delay(100) }
        }
        // Resumes only once the download check has passed.
        continuation.resume(Unit)
    }
