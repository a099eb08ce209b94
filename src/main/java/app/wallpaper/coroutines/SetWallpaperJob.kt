/*
 * Wraps one double-wallpaper set as a suspend call object: invoke runs the view model's
 * DownloadWallpaperCoroutine with the wallpaper and the isDouble flag fixed at construction.
 */
package app.wallpaper.coroutines

import com.wp3.features.wallpaper.Wallpaper
import kotlinx.coroutines.CoroutineScope

/** Sets a double wallpaper: downloads its two files, then applies them (DownloadWallpaperCoroutine). */
internal class SetWallpaperJob(
    private val viewModel: WallpaperViewModel,
    private val wallpaper: Wallpaper,
    private val isDouble: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.DownloadWallpaperCoroutine(wallpaper, isDouble)
    }
}
