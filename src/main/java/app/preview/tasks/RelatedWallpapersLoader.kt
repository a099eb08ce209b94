package app.preview.tasks

import com.wp3.features.wallpaper.SearchType
import com.wp3.features.wallpaper.Wallpaper
import app.core.ListUtils
import xe.q_2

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
            q_2.j1(RelatedFilter(wallpaper, 0), dc.b.k0(this) as Iterable<*>)
        )
        // Update the state with the filtered list
        state.value.copy(
            related = q_2.j1(RelatedFilter(wallpaper, 1), dc.b.k0(list as Iterable<*>) as Iterable<*>)
        ).let {
            // Publishes a copy of the current state with only the related list replaced.
            state.h(it)
        }
    }
}
