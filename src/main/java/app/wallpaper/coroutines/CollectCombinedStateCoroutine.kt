package app.wallpaper.coroutines

import app.shared.CombineTransform
import com.wp3.screens.doublewallpaper.DoubleWallpaperFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

suspend fun DoubleWallpaperFragment.CollectCombinedStateCoroutine() {
    val wallpapersDeferred = viewModel.wallpapers
    val selectedFlow = viewModel.selectedWallpaper
    // Emits when either the list or the selection changes; collectLatest drops the handling still
    // running for the previous pair.
    combine(wallpapersDeferred, selectedFlow, CombineTransform(1)).collectLatest(WallpaperListCoroutine())
}
