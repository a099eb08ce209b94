/*
 * Combines the view model's wallpaper list and selected wallpaper into pairs and hands each pair
 * to WallpaperListCoroutine, cancelling unfinished handling whenever either flow emits again.
 */
package app.wallpaper.coroutines

import com.wp3.features.wallpaper.Wallpaper

import com.wp3.screens.doublewallpaper.DoubleWallpaperFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

suspend fun DoubleWallpaperFragment.CollectCombinedStateCoroutine() {
    val wallpapersDeferred = viewModel.wallpapers
    val selectedFlow = viewModel.selectedWallpaper
    @Suppress("UNCHECKED_CAST")
    combine(wallpapersDeferred, selectedFlow, ::Pair).collectLatest(WallpaperListCoroutine(this, null) as suspend (Pair<List<Wallpaper>, Wallpaper?>) -> Unit)
}
