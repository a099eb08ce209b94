/*
 * Fills the view model's wallpapers with trending results only while the list is empty, so a
 * loaded list isn't refetched.
 */
package app.main

import com.wp3.features.wallpaper.SearchType

class TrendingWallpaperLoader(private val viewModel: MainViewModel) {
    suspend fun load() {
        if (viewModel.wallpapers.value.isEmpty()) {
            viewModel.wallpapers.value = viewModel.wallpaperRepository.getWallpapers(SearchType.TRENDING)
        }
    }
}
