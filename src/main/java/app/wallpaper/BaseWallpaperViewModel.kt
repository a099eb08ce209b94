package app.wallpaper

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AppPreferences
import app.core.NetworkChecker
import app.core.NetworkStatus
import com.wp3.features.wallpaper.Wallpaper
import com.wp3.features.wallpaper.WallpaperDAOImpl
import com.wp3.features.wallpaper.WallpaperDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

open class BaseWallpaperViewModel(
    impl: WallpaperDAOImpl,
    val connectivityMonitor: NetworkChecker,
    val preferences: AppPreferences,
) :
    ViewModel() {

    @JvmField
    val wallpaperDao: WallpaperDao = impl
    @JvmField
    val wallpapers = MutableStateFlow<List<Wallpaper>>(emptyList())

    open fun onRefreshRequested() {}
    open suspend fun awaitRefresh() {}

    open suspend fun fetchWallpapers(): List<Wallpaper> {
        return wallpaperDao.getWallpapers()
    }

    open fun isFilterActive(): Boolean = false

    fun refresh() = refreshWallpapers()

    private var refreshJob: Job? = null

    // Called from the main thread and from the IO observers: one at a time, so no refresh job is
    // left uncancelled.
    @Synchronized
    fun refreshWallpapers() {
        val currentList = wallpapers.value
        // When the list is already loaded and no list-level filter is active, only the premium
        // flags are recomputed from the unlocked ids, with no fetch and no wait for the network.
        if (currentList.isNotEmpty() && !isFilterActive()) {
            // An item stays premium only while its id string is missing from the unlocked set, so
            // unlocking clears the flag and nothing sets it again.
            wallpapers.value = currentList.map { wallpaper ->
                val unlocked = preferences.unlockedWallpapers.contains(wallpaper.id.toString())
                wallpaper.copy(
                    isLocked = wallpaper.isLocked && !unlocked,
                    isPremium = wallpaper.isPremium &&
                        !unlocked
                )
            }
            return
        }
        // A newer refresh replaces the one still loading, so that a stale list cannot land after it.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(Dispatchers.IO) {
            // Runs before the connectivity wait, so subclasses can publish a loading state even
            // while offline.
            awaitRefresh()
            // Suspends while the connectivity monitor reports no connection (Idle, before its
            // listener first reports, does not hold the load back).
            connectivityMonitor.stateFlow.first { it != NetworkStatus.Disconnected }
            // Written from the IO dispatcher; a MutableStateFlow accepts writes from any thread.
            wallpapers.value = fetchWallpapers().also { ensureActive() }
            onRefreshRequested()
        }
    }

}
