package app.preview.tasks

import com.wp3.features.wallpaper.DownloadQuality
import com.wp3.features.wallpaper.Wallpaper
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun WallpaperViewModel.downloadWallpaperCoroutine(
    coroutineScope: CoroutineScope,
    wallpaper: Wallpaper,
    forceRefresh: Boolean,
) {
    downloadState.value = StartState(false)
    // Live wallpapers get forceRefresh when applied; static ones ignore it.
    val appOrange = {
        if (wallpaper.isLive) {
            setLiveWallpaper(wallpaper, forceRefresh)
        } else {
            applyWallpaper(null, DownloadQuality._4K, forceRefresh, wallpaper)
        }
    }

    val appContext = appContext
    if (wallpaper.isDownloaded()) {
        // Already on disk, so the progress animation runs to completion and the wallpaper is
        // applied with no download.
        progressLoopCoroutine()
        appOrange.invoke()
        return
    }

    // The timeout runs beside the download in the caller's scope and receives the apply action.
    coroutineScope.launch {
        downloadTimeoutCoroutine(wallpaper, appOrange)
    }

    repository.downloadFile(
        url = wallpaper.getMediaLink() ?: "",
        output = wallpaper.getLocalPath(),
        onSuccess = {},
        onProgress = { progress ->
            downloadState.value = LoadingState((progress * 100).toInt())
        },
        onError = { message -> downloadState.value = ErrorState(message) }
    )
}

/** Waits, up to a minute, for [wallpaper]'s file to be on the disk, then runs [onDownloaded]. */
suspend fun downloadTimeoutCoroutine(wallpaper: Wallpaper, onDownloaded: () -> Unit) {
    val done = withTimeoutOrNull(60_000L) {
        while (!wallpaper.isDownloaded()) delay(100)
        true
    }
    if (done == true) onDownloaded()
}
