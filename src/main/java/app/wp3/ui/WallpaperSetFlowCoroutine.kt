/*
 * Mirrors selectedType onto the sheet's three radio buttons, checking the one that matches each
 * emitted type; it is typed Nothing, so it ends only by cancellation or an error.
 */
package app.wp3.ui

import com.wp3.features.wallpaper.WallpaperType

import com.wp3.databinding.BottomSheetSetWallpaperBinding

internal suspend fun SetWallpaperSheet.wallpaperSetFlow(
    binding: BottomSheetSetWallpaperBinding,
): Nothing {
    selectedType.collect { type ->
        // The radio button of the chosen row is checked.
        binding.rbHomeScreen.isChecked = type == WallpaperType.HOME
        binding.rbLockScreen.isChecked = type == WallpaperType.LOCK
        binding.rbLockHomeScreen.isChecked = type == WallpaperType.BOTH
    }
}
