package app.main

import com.wp3.features.wallpaper.SearchType
import app.main.o0

class TrendingWallpaperLoader(private val viewModel: o0) {
    suspend fun load() {
        // Fetches only while empty. An empty result leaves it empty, so the next call fetches
        // again.
        if (viewModel.wallpapersState.value.isEmpty()) {
            viewModel.wallpapersState.value = viewModel.wallpaperDao.getWallpapers(SearchType.TRENDING)
        }
    }
}
