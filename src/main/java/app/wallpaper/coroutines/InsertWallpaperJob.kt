package app.wallpaper.coroutines

import com.wp3.features.wallpaper.Wallpaper

internal class InsertWallpaperJob(
    private val wallpaper: Wallpaper,
    private val viewModel: WallpaperViewModel
) {
    /**
     * Persists the wallpaper through the view model's DAO; it suspends until the insert returns.
     */
    suspend operator fun invoke() {
        viewModel.wallpaperDao.insertWallpaper(wallpaper)
    }
}
