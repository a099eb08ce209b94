package app.preview.tasks

import com.wp3.features.wallpaper.SearchType
import com.wp3.features.wallpaper.Wallpaper
import app.core.ListUtils

/**
 * Related items come from live wallpapers or from the same category; up to 7 are picked after the
 * first filter pass, and a second pass runs on that pick.
 */
suspend fun WallpaperViewModel.loadRelated(wallpaper: Wallpaper) {
    // Fetch related wallpapers (live or by category)
    wallpaperDao.getWallpapers(if (wallpaper.isLive) SearchType.IS_LIVE
    else SearchType.CATEGORY(wallpaper.category)).apply {
        // Apply the RelatedFilter to the list
        val list = ListUtils.pick(
            7,
            sortedWith(WallpaperComparator(wallpaper, 0))
        )
        // Update the state with the filtered list
        // The tapped wallpaper leads; the picked ones follow it once each.
        val related = (listOf(wallpaper) + list).distinctBy { it.id }.sortedWith(WallpaperComparator(wallpaper, 1))
        WallpaperState.copy(wallpaperState.value, null, related, null, 5).let {
            // Publishes a copy of the current state with only the related list replaced.
            wallpaperState.value = it
        }
    }
}
