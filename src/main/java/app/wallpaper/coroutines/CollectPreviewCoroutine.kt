/*
 * Feeds each selected wallpaper, possibly null, to a WallpaperButtonBinder for the given binding;
 * collectLatest cancels an unfinished pass when a newer selection arrives.
 */
package app.wallpaper.coroutines

import com.wp3.databinding.FragmentDoubleWallpaperBinding
import com.wp3.screens.doublewallpaper.DoubleWallpaperFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun DoubleWallpaperFragment.CollectPreviewCoroutine(
    binding: FragmentDoubleWallpaperBinding,
) {
    @Suppress("UNCHECKED_CAST")
    viewModel.selectedWallpaper.collectLatest(WallpaperButtonBinder(binding, null) as suspend (com.wp3.features.wallpaper.Wallpaper?) -> Unit)
}
