package app.wallpaper

import com.wp3.screens.wallpaper.WallpaperListFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * A newer state cancels an unfinished title update. This suspends until the flow ends or the scope
 * is cancelled.
 */
suspend fun WallpaperListFragment.collectWallpaperListState() {
    viewModel.stateFlow.collectLatest(
        TitleUpdater(this)
    )
}
