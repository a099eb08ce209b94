package app.wallpaper

import com.wp3.screens.wallpaper.CategoryWallpaperFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * A newer state cancels an unfinished title update. This suspends until the flow ends or the scope
 * is cancelled.
 */
suspend fun CategoryWallpaperFragment.collectCategoryWallpaperState() {
    viewModel.stateFlow.collectLatest(
        CategoryTitleUpdater(this@collectCategoryWallpaperState)
    )
}
