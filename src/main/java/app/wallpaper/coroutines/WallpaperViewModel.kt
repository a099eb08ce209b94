/*
 * Holds the screen's loaded wallpapers, the selected wallpaper and a progress flow for downloading
 * and applying. fetchWallpapers reads wallpapers of SearchType.IS_DOUBLE, moves the opening one
 * first, waits for a loading job, then publishes the list and selects page 0. Selecting a page
 * sets the selection at once and preloads the next three pages on IO.
 */
package app.wallpaper.coroutines

import android.app.WallpaperManager
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.core.AppPreferences
import app.core.NetworkChecker
import app.drm.Lock
import app.preview.tasks.WallpaperComparator
import kotlinx.coroutines.Job
import app.wallpaper.BaseWallpaperViewModel
import com.wp3.features.wallpaper.SearchType
import com.wp3.features.wallpaper.Wallpaper
import com.wp3.features.wallpaper.WallpaperDAOImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class WallpaperViewModel(
    impl: WallpaperDAOImpl,
    connectivityMonitor: NetworkChecker,
    wallpaperManager: WallpaperManager,
    pref: AppPreferences,
    downloader: Lock,
    context: Context,
) : BaseWallpaperViewModel(impl, connectivityMonitor, pref) {
    @JvmField val wallpaperManager: WallpaperManager = wallpaperManager
    /** The preferences, under the name the Java jobs read. */
    @JvmField val prefs: AppPreferences = pref
    val downloader: Lock
    val context: Context
    @JvmField val progressState: MutableStateFlow<UiState>
    val selectedWallpaper: MutableStateFlow<Wallpaper?>
    /**
     * Set through setCurrentWallpaper before fetching so the list can be ordered; when it is null,
     * the DAO order is kept.
     */
    private var currentWallpaper: Wallpaper? = null
    override suspend fun fetchWallpapers(): List<Wallpaper> {
        val items = wallpaperDao.getWallpapers(SearchType.IS_DOUBLE())
        // The wallpaper the screen was opened on comes first.
        val d = currentWallpaper?.let { current -> items.toList().sortedWith(WallpaperComparator(current, 0)) } ?: items.toList()
        // An empty list skips the loading wait entirely.
        if (d.isNotEmpty()) {
            // Suspends until the loading job resumes the continuation
            suspendCancellableCoroutine<Unit> { continuation ->
                viewModelScope.launch(Dispatchers.IO) {
                    LoadAllWallpapersJob(continuation, this@WallpaperViewModel, d).invoke(this)
                }
            }
        }
        // The list is published only after the loading job resumes the continuation.
        wallpapers.value = d
        selectPage(0)
        return d
    }

    fun selectPage(index: Int) {
        // An index past the end selects null instead of throwing.
        val wallpaper = wallpapers.value.getOrNull(index)
        viewModelScope.launch(Dispatchers.IO) {
            DelayedPageCoroutine(index)
        }
        selectedWallpaper.value = wallpaper
    }

    suspend fun setPageWithDelay(index: Int) {
        // coroutineScope returns only when everything LoadWallpaperAtIndexJob starts in this scope
        // finishes, which makes DelayedPageCoroutine load pages one at a time.
        coroutineScope {
            LoadWallpaperAtIndexJob(this@WallpaperViewModel, index).invoke(this)
        }
    }

    /** The wallpaper the screen was opened on. */
    fun setCurrentWallpaper(wallpaper: Wallpaper) {
        currentWallpaper = wallpaper
    }

    /** Downloads [url] into its place (primary or secondary file of the wallpaper that names it). */
    fun downloadUrl(url: String?): Job = viewModelScope.launch(Dispatchers.IO) {
        // A URL that matches no wallpaper in the current list ends the job without downloading.
        val wallpaper = wallpapers.value.firstOrNull { it.primaryUrl == url || it.secondaryUrl == url } ?: return@launch
        // When both URLs are equal, the primary file path wins.
        val path = if (wallpaper.primaryUrl == url) wallpaper.getPrimaryUrlFilePath() else wallpaper.getSecondaryUrlFilePath()
        // A null url also ends the job, and the three callbacks passed here do nothing.
        downloader.downloadFile(url ?: return@launch, path, {}, {}, {})
    }

    override fun onCleared() {
        currentWallpaper = null
        super.onCleared()
    }

    init {
        this.downloader = downloader
        this.context = context
        // Progress starts idle, and nothing is selected until a page is chosen.
        val idleState = IdleState()
        val progress = MutableStateFlow<UiState>(idleState)
        this.progressState = progress
        val selected = MutableStateFlow<Wallpaper?>(null)
        this.selectedWallpaper = selected
    }
}
