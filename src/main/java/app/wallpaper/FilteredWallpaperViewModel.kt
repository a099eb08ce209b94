/*
 * Loads wallpapers according to the current filterState, on top of the base refresh flow. The base
 * refreshWallpapers first asks isFilterActive whether to reload. If it launches a load,
 * awaitRefresh sets refreshTrigger to LoadingState, fetchWallpapers runs loadFiltered, and
 * onRefreshRequested then sets refreshTrigger to LoadedState. loadFiltered reads filterState only
 * when the load runs, so a change made before refresh is picked up.
 */
package app.wallpaper

import app.core.AppPreferences
import app.core.NetworkChecker
import filter.FilterType
import com.wp3.features.tags.Tag
import com.wp3.features.wallpaper.SearchType
import com.wp3.features.wallpaper.Wallpaper
import com.wp3.features.wallpaper.WallpaperDAOImpl
import kotlinx.coroutines.flow.MutableStateFlow

open class FilteredWallpaperViewModel(
    impl: WallpaperDAOImpl,
    connectivityMonitor: NetworkChecker,
    preferences: AppPreferences,
) : BaseWallpaperViewModel(impl, connectivityMonitor, preferences) {

    @JvmField
    val filterState = MutableStateFlow(
        // query, tags, category, filterType, collection
        SearchModel("", emptyList<Tag>(), null, null, null)
    )
    @JvmField
    val refreshTrigger = MutableStateFlow<UiState>(IdleState.INSTANCE)

    override fun onRefreshRequested() {
        refreshTrigger.value = LoadedState.INSTANCE
    }

    override suspend fun awaitRefresh() {
        refreshAndLoad()
    }

    override suspend fun fetchWallpapers(): List<Wallpaper> {
        return loadFiltered()
    }

    /**
     * The listed types force a fresh load on every refresh, even while a list is shown. For any
     * other type, including LIVE or null, a non-empty list only has its lock flags recomputed by
     * the base class.
     */
    override fun isFilterActive(): Boolean {
        return filterState.value.filterType in listOf(
            FilterType.RANDOM, FilterType.NEWEST, FilterType.MOST_FAVORITE,
            FilterType.MY_FAVORITE, FilterType.MY_DOWNLOADS, FilterType.VIP
        )
    }

    private suspend fun refreshAndLoad() {
        super.awaitRefresh()
        refreshTrigger.value = LoadingState.INSTANCE
    }

    /**
     * The first criterion that is set wins, in this order: category, non-empty query, collection,
     * non-empty tags, then filterType. For example, a category with query "sea" loads the category
     * and ignores the query.
     */
    private suspend fun loadFiltered(): List<Wallpaper> {
        val filter = filterState.value
        filter.category?.let { return wallpaperDao.getWallpapers(SearchType.CATEGORY(it)) }
        filter.query.takeIf { it.isNotEmpty() }?.let { return wallpaperDao.getWallpapers(SearchType.SEARCH(it)) }
        filter.collection?.let { return wallpaperDao.getWallpapers(SearchType.COLLECTION(it)) }
        @Suppress("UNCHECKED_CAST")
        (filter.tags as List<Tag>).takeIf { it.isNotEmpty() }?.let { return wallpaperDao.getWallpapers(SearchType.TAG(it)) }
        return when (filter.filterType) {
            FilterType.VIP -> wallpaperDao.getWallpapers(SearchType.IS_PREMIUM).filter { !it.isDouble && !it.isLive }
            FilterType.NEWEST -> wallpaperDao.getWallpapers(SearchType.NEWEST)
            FilterType.LIVE -> wallpaperDao.getWallpapers(SearchType.IS_LIVE)
            FilterType.MY_DOWNLOADS -> wallpaperDao.getLocalWallpapers()
            null -> wallpaperDao.getWallpapers()
            else -> applyFilter(wallpaperDao.getWallpapers(), filter.filterType!!)
        }
    }

    private fun applyFilter(list: List<Wallpaper>, filterType: FilterType): List<Wallpaper> {
        return when (filterType) {
            // Drops double and live wallpapers, then keeps the 24 with the most favorites.
            FilterType.MOST_FAVORITE -> list.filter { !it.isDouble && !it.isLive }.sortedByDescending { it.favorites }.take(24)
            FilterType.MY_FAVORITE -> {
                list.filter { it.id.toString() in preferences.favoriteWallpapers }
            }
            // A random sample of at most 24, which differs on each load.
            FilterType.RANDOM -> list.shuffled().take(24)
            FilterType.MY_DOWNLOADS -> {
                list.filter { it.id.toString() in preferences.downloadedWallpapers }
            }
            else -> list
        }
    }

}
