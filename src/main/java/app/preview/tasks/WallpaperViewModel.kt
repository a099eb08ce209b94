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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the download and wallpaper state flows observed by the preview screens.
 */
class WallpaperViewModel(
    private val repository: Lock,
    wallpaperEngine: WallpaperManager,
    wallpaperDaoImpl: WallpaperDAOImpl,
    categoryDaoImpl: CategoryDaoImpl,
    val appContext: Context,
    val preferences: AppPreferences,
) : ViewModel() {
    val wallpaperManager: WallpaperManager = wallpaperEngine
    private val wallpaperDao: WallpaperDao = wallpaperDaoImpl
    private lateinit var categoryDao: CategoryDao

    /**
     * Starts idle. Jobs move it through Start, Loading and Success.
     */
    val downloadState = MutableStateFlow<DownloadState>(IdleState)
    val wallpaperState = MutableStateFlow(WallpaperState())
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
            WallpaperInsertTask(wallpaper).doInBackground(appContext)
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
