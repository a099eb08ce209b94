/*
 * A click listener whose action, fixed at construction, picks the button behaviour on the preview
 * screen.
 */
package app.preview.tasks

import android.view.View
import com.wp3.screens.preview.PreviewWallpaperListFragment

/**
 * The preview's plain buttons: 0 back, 1 favourite (toggles the current wallpaper in the saved
 * favourites), 2 crop (the full-screen zoom of the current wallpaper).
 */
class PreviewClickListener(
    private val fragment: PreviewWallpaperListFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> fragment.onBackPressed()
            1 -> {
                val viewModel = fragment.viewModel
                val state = viewModel.wallpaperState.value
                // With no wallpaper loaded, the favourite click does nothing.
                val wallpaper = state.wallpaper ?: return
                val id = wallpaper.id.toString()
                // favorite is the new state. For id "42" absent from {"7"} it is true and the set
                // becomes {"7","42"}; a second click removes "42" again.
                val favorite = !viewModel.preferences.favoriteWallpapers.contains(id)
                // A new set is assigned, so the preference's setter runs and stores the change.
                viewModel.preferences.favoriteWallpapers =
                    if (favorite) viewModel.preferences.favoriteWallpapers + id else viewModel.preferences.favoriteWallpapers - id
                // The state is republished with a wallpaper copy whose isFavorite matches the
                // saved set, so observers of wallpaperState see the change.
                viewModel.wallpaperState.value = WallpaperState.copy(state, wallpaper.copy(isFavorite = favorite), null, null, 6)
            }
            else -> fragment.viewModel.wallpaperState.value.wallpaper?.let { fragment.prepareWallpaper(it, true) }
        }
    }
}
