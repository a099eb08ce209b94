package app.wallpaper.coroutines

import android.app.WallpaperManager
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.core.AppPreferences
import app.core.NetworkChecker
import app.drm.Lock
import app.helpers.WallpaperComparator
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
    private val wallpaperManager: WallpaperManager,
    pref: AppPreferences,
    downloader: Lock,
    context: Context,
) : BaseWallpaperViewModel(impl, connectivityMonitor, pref) {
    val downloader: Lock
    val context: Context
    val progressState: MutableStateFlow<UiState>
    val selectedWallpaper: MutableStateFlow<Wallpaper?>
    private var currentWallpaper: Wallpaper? = null
    override suspend fun fetchWallpapers(): List<Wallpaper> {
        val items = wallpaperDao.getWallpapers(SearchType.IS_DOUBLE())
        val d = items.toList().sortedWith(WallpaperComparator(this, 4))
        // An empty list starts no load job, because nothing would then resume the suspension
        // below.
        if (d.isNotEmpty()) {
            // Suspends until the loading job resumes the continuation
            suspendCancellableCoroutine<Unit> { continuation ->
                viewModelScope.launch(Dispatchers.IO) {
                    LoadAllWallpapersJob(continuation, d)
                }
            }
        }
        // Runs after the load wait; with an empty list getOrNull(0) gives null, so the selection
        // becomes null.
        selectPage(0)
        return d
    }

    /**
     * An out-of-range index gives a null selection, yet preloading of the next three pages still
     * starts on IO.
     */
    fun selectPage(index: Int) {
        val wallpaper = wallpapers.value.getOrNull(index)
        viewModelScope.launch(Dispatchers.IO) {
            DelayedPageCoroutine(index)
        }
        // The selection is set at once, without waiting for the preload launched above.
        selectedWallpaper.value = wallpaper
    }

    /**
     * coroutineScope returns only after any children started by LoadWallpaperAtIndexJob complete,
     * which keeps page loads sequential.
     */
    suspend fun setPageWithDelay(index: Int) {
        coroutineScope {
            LoadWallpaperAtIndexJob(index)
        }
    }

    override fun onCleared() {
        currentWallpaper = null
        super.onCleared()
    }

    /**
     * Progress starts idle and the selection null until the first fetch or apply changes them.
     */
    init {
        this.downloader = downloader
        this.context = context
        val idleState = IdleState()
        val progress = MutableStateFlow<UiState>(idleState)
        this.progressState = progress
        val selected = MutableStateFlow<Wallpaper?>(null)
        this.selectedWallpaper = selected
    }
}
