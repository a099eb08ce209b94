/*
 * Suspends while collecting the view model's filterState, passing each SearchModel to a
 * CategoryTitleUpdater; collectLatest cancels an unfinished update once a newer state arrives.
 */
package app.wallpaper

import com.wp3.screens.wallpaper.CategoryWallpaperFragment
import kotlinx.coroutines.flow.collectLatest

@Suppress("UNCHECKED_CAST")
suspend fun CategoryWallpaperFragment.collectCategoryWallpaperState() {
    getViewModel().filterState.collectLatest(
        CategoryTitleUpdater(this, null) as suspend (SearchModel) -> Unit
    )
}
