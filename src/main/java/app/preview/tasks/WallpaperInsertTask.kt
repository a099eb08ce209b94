/*
 * Stores the given wallpaper through the view model's wallpaperDao.
 */
package app.preview.tasks

import com.wp3.features.wallpaper.Wallpaper

suspend fun WallpaperViewModel.insertWallpaper(wallpaper: Wallpaper) {
    wallpaperDao.insertWallpaper(wallpaper)
}
