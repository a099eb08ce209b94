package app.preview.tasks

import com.wp3.features.wallpaper.Wallpaper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

suspend fun WallpaperViewModel.downloadWallpaperCoroutine(
    coroutineScope: CoroutineScope,
    wallpaper: Wallpaper,
    forceRefresh: Boolean,
) {
    downloadState.setState(StartState(false))
    // Live wallpapers get forceRefresh when applied; static ones ignore it.
    val appOrange = {
        if (wallpaper.isLive) {
            setLiveWallpaper(wallpaper, forceRefresh)
        } else {
            setWallpaper(wallpaper)
        }
    }

    val appContext = appContext
    if (wallpaper.isDownloaded(appContext)) {
        // Already on disk, so the progress animation runs to completion on this thread and the
        // wallpaper is applied with no download.
        runBlocking { progressHalvingCoroutine() }
        appOrange.invoke()
        return
    }

    // The timeout runs beside the download in the caller's scope and receives the apply action.
    coroutineScope.launch {
        downloadTimeoutCoroutine(wallpaper, appOrange)
    }

    repository.download(
        url = wallpaper.getMediaLink(appContext),
        path = wallpaper.getLocalPath(),
        onStart = {},
        onFailure = {},
        onProgress = { progress ->
            downloadState.setState(LoadingState(progress))
        }
    )
}
