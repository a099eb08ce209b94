/*
 * Drives progressState from start to applying a wallpaper. When a destination file is missing,
 * BatchDownloader events are relayed as progress and, unless an error arrived,
 * ApplyWallpaperCoroutine2 takes over. When every file exists, or none is listed, a timed progress
 * run comes before launching ApplyWallpaperCoroutine.
 */
package app.wallpaper.coroutines

import app.state.BatchDownloader
import app.state.ErrorResult
import app.state.ProgressResult
import kotlinx.coroutines.flow.channelFlow
import com.wp3.features.wallpaper.Wallpaper
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope

suspend fun WallpaperViewModel.DownloadWallpaperCoroutine(
    wallpaper: Wallpaper,
    isDouble: Boolean,
) {
    progressState.value = StartState.instance
    val files = wallpaper.getUrlAndDestinationPair()
        .map { File(it.second) }
    // Download only when at least one destination file is missing
    val needsDownload = files.isNotEmpty() && files.any { !it.exists() }
    if (needsDownload) {
        listOf(wallpaper.primaryUrl, wallpaper.secondaryUrl)
        val batchFlow = channelFlow<Any> { BatchDownloader(wallpaper.getUrlAndDestinationPair(), downloader).download(this) }
        var failed = false
        // An ErrorResult does not stop collection; failed is checked only once the flow completes.
        batchFlow.collect { event ->
            when (event) {
                is ProgressResult -> progressState.value = DownloadingProgress(event.progress)
                is ErrorResult -> {
                    progressState.value = ErrorState.instance
                    failed = true
                }
            }
        }
        if (failed) return
        // The launched job takes this coroutine's context, with its Job as parent, and runs on IO.
        CoroutineScope(coroutineContext).launch(Dispatchers.IO) {
            ApplyWallpaperCoroutine2(wallpaper, isDouble)
        }
        return
    }
    // Fifty steps of 40 ms, about two seconds, reporting 0 to 98 in steps of 2.
    for (i in 0 until 50) {
        delay(40L)
        progressState.value = DownloadingProgress(i * 2)
    }
    viewModelScope.launch(block = app.preview.tasks.suspendBlock(ApplyWallpaperCoroutine(this, wallpaper, isDouble, null)))
}
