/*
 * Downloads both URLs of the wallpaper at a position in a list that the caller passes in.
 */
package app.wallpaper.coroutines

import com.wp3.features.wallpaper.Wallpaper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal class LoadWallpaperJob(
    private val viewModel: WallpaperViewModel,
    private val wallpapers: List<Wallpaper>,
    private val index: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {

        // The index must be inside the list, or this throws IndexOutOfBoundsException.
        val wallpaper = wallpapers[index]
        coroutineScope {
            DownloadWallpaperUrlsJob(wallpaper, viewModel).invoke(this)
        }
    }
}
