/*
 * Suspends while collecting the view model's filterState, passing each SearchModel to a
 * WallpaperListTitleUpdater; collectLatest cancels an unfinished update once a newer state
 * arrives.
 */
package app.wallpaper

import com.wp3.screens.wallpaper.WallpaperListFragment
import kotlinx.coroutines.flow.collectLatest

@Suppress("UNCHECKED_CAST")
suspend fun WallpaperListFragment.collectWallpaperListState() {
    getViewModel().filterState.collectLatest(
        WallpaperListTitleUpdater(this, null) as suspend (SearchModel) -> Unit
    )
}
