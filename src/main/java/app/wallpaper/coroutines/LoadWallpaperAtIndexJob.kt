/*
 * Downloads both URLs of the wallpaper at a position in the view model's live wallpaper list.
 */
package app.wallpaper.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal class LoadWallpaperAtIndexJob(
    private val viewModel: WallpaperViewModel,
    private val index: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // An index past the end of the list is skipped, so nothing is downloaded and no error is
        // raised.
        if (viewModel.wallpapers.value.size > index) {
            val wallpaper = viewModel.wallpapers.value.getOrNull(index)
            wallpaper?.let {
                coroutineScope {
                    DownloadWallpaperUrlsJob(it, viewModel).invoke(this)
                }
            }
        }
    }
}
