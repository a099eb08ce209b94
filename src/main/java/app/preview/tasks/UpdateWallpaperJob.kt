/*
 * Marks a wallpaper unlocked. It records the id in preferences, swaps the matching random-list
 * entry for an unlocked copy, and republishes the state with that copy selected and the video
 * state reset.
 */
package app.preview.tasks

import com.wp3.features.wallpaper.Wallpaper

suspend fun updateWallpaperJob(viewModel: WallpaperViewModel, wallpaper: Wallpaper) {
    with(viewModel) {
        preferences.unlockedWallpapers += wallpaper.id.toString()
        val oldState = wallpaperState.value
        val newWallpaper = wallpaper.run {
            wallpaper.copy(isLocked = false)
        }
        val wallpapers = (oldState.randomWallpapers as List<Wallpaper>).map { it ->
            if (it.id == wallpaper.id) {
                newWallpaper
            } else it
        }
        wallpaperState.value = WallpaperState(wallpaper.copy(isLocked = false), wallpapers, VideoState.copy(oldState.videoState, 0L, false, false, false, 7))
    }
}
