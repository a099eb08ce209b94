package app.preview.tasks

import android.app.WallpaperManager
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AppPreferences
import app.drm.Lock
import com.wp3.features.categories.CategoryDao
import com.wp3.features.categories.CategoryDaoImpl
import com.wp3.features.wallpaper.DownloadQuality
import com.wp3.features.wallpaper.Wallpaper
import com.wp3.features.wallpaper.WallpaperDAOImpl
import com.wp3.features.wallpaper.WallpaperDao
import com.wp3.features.wallpaper.WallpaperType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the download and wallpaper state flows observed by the preview screens.
 */
class WallpaperViewModel(
    @JvmField val repository: Lock,
    wallpaperEngine: WallpaperManager,
    wallpaperDaoImpl: WallpaperDAOImpl,
    categoryDaoImpl: CategoryDaoImpl,
    @JvmField val appContext: Context,
    @JvmField val preferences: AppPreferences,
) : ViewModel() {
    @JvmField val wallpaperManager: WallpaperManager = wallpaperEngine
    @JvmField val wallpaperDao: WallpaperDao = wallpaperDaoImpl
    @JvmField val categoryDao: CategoryDao = categoryDaoImpl

    /**
     * Starts idle. Jobs move it through Start, Loading and Success.
     */
    @JvmField val downloadState = MutableStateFlow<DownloadState>(IdleState.INSTANCE)
    @JvmField val wallpaperState = MutableStateFlow(WallpaperState(null, emptyList<Wallpaper>(), 0))

    /** Selects [wallpaper]: the tapped one, put first in the pager's list until the related ones come. */
    fun setWallpaper(wallpaper: Wallpaper) {
        val selected = current(wallpaper)
        val old = wallpaperState.value
        val list = if (old.randomWallpapers.isEmpty()) listOf(selected) else old.randomWallpapers
        wallpaperState.value = WallpaperState(selected, list, VideoState(selected.id, false, selected.isLive, selected.isLocked))
    }

    fun loadRelatedWallpapers(wallpaper: Wallpaper) {
        viewModelScope.launch(Dispatchers.IO) { loadRelated(current(wallpaper)) }
    }

    /** [wallpaper] as the unlocked ids tell: the list's copy may predate a reward. */
    private fun current(wallpaper: Wallpaper) =
        wallpaper.copy(isLocked = wallpaper.isLocked && !preferences.unlockedWallpapers.contains(wallpaper.id.toString()))

    /** The "downloaded" toast. */
    fun showToastDownloaded() {
        viewModelScope.launch(Dispatchers.Main, block = suspendBlock(DownloadedToastJob(this, null)))
    }

    /** Downloads [wallpaper] with progress, then applies it as [type] (null: download only). */
    fun listenDownloadProgress(quality: DownloadQuality, wallpaper: Wallpaper, type: WallpaperType?, isFavorite: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            runWallpaperDownload(this@WallpaperViewModel, type, wallpaper, quality, isFavorite)
        }
    }

    /** Applies [wallpaper] as [type]: at once when its file is there, else after downloading it. */
    fun startApplyWallpaper(wallpaper: Wallpaper?, type: WallpaperType, isFavorite: Boolean) {
        val target = wallpaper ?: wallpaperState.value.wallpaper ?: return
        if (target.isDownloaded()) {
            viewModelScope.launch(Dispatchers.IO) { ApplyWallpaperJob(this@WallpaperViewModel, target, type, isFavorite) }
        } else {
            listenDownloadProgress(DownloadQuality._4K, target, type, isFavorite)
        }
    }

    /** Downloads a live wallpaper's video, then hands it to the live engine ([setLiveWallpaper]). */
    fun downloadLiveWallpaper(wallpaper: Wallpaper?, isFavorite: Boolean) {
        val target = wallpaper ?: wallpaperState.value.wallpaper ?: return
        viewModelScope.launch(Dispatchers.IO) {
            downloadWallpaperCoroutine(this, target, isFavorite)
        }
    }

    /**
     * Stores the downloaded video's path and type where the live engine reads them, then reports
     * success: the screen then asks the system to change the live wallpaper.
     */
    fun setLiveWallpaper(wallpaper: Wallpaper, forceRefresh: Boolean) {
        preferences.pref_liveWallpaper = wallpaper.getLocalPath()
        preferences.pref_typeSave = "EXTERNAL"
        downloadState.value = SuccessState(wallpaper, SetBothRequest(wallpaper.getLocalPath(), null), forceRefresh)
    }

    /** Records a wallpaper set through the system (live): downloaded ids, apply count, database. */
    fun updatePreferences(wallpaper: Wallpaper) {
        preferences.downloadedWallpapers += wallpaper.id.toString()
        preferences.pref_applyCount++
        viewModelScope.launch(Dispatchers.IO) { insertWallpaper(wallpaper) }
    }

    fun applyWallpaper(
        type: WallpaperType?,
        quality: DownloadQuality,
        isSuccess: Boolean,
        wallpaper: Wallpaper
    ) {
        // These counters grow on every call, including repeat applies of the same wallpaper.
        preferences.downloadedWallpapers += wallpaper.id.toString()
        preferences.pref_applyCount++
        viewModelScope.launch(Dispatchers.IO) {
            // The insert runs on IO and is not awaited. SuccessState below can be published before
            // it finishes.
            insertWallpaper(wallpaper)
        }

        val downloadState = when (type) {
            // A null type means download only, without setting any wallpaper.
            null -> DownloadRequest(wallpaper.getLocalPath())
            WallpaperType.HOME -> SetHomeRequest(wallpaper.getLocalPath(), quality)
            WallpaperType.LOCK -> SetLockRequest(wallpaper.getLocalPath(), quality)
            WallpaperType.BOTH -> SetBothRequest(wallpaper.getLocalPath(), quality)
        }
        downloadState.also {
            // isSuccess fills the same SuccessState slot that ApplyWallpaperJob fills with
            // isPreviewed.
            this.downloadState.value = SuccessState(wallpaper, it, isSuccess)
        }

    }
}

/** A compiled coroutine body (a Java SuspendLambda of arity 2) as a launch block. */
@Suppress("UNCHECKED_CAST")
fun suspendBlock(lambda: Any): suspend CoroutineScope.() -> Unit = lambda as suspend CoroutineScope.() -> Unit
