package app.wp3.ui

import collector.BindingCollector

import com.wp3.databinding.BottomSheetSetWallpaperBinding

internal suspend fun SetWallpaperSheet.wallpaperSetFlow(
    binding: BottomSheetSetWallpaperBinding,
): Nothing {
    // Never returns, because collecting a StateFlow only ends by cancellation.
    stateFlow.collect(BindingCollector(binding, 1))
}
