package app.wallpaper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CategoryCollector(private val viewModel: WallpaperSearchViewModel) {
    /**
     * Suspends for as long as categories keeps emitting.
     */
    /** Starts the collector in [scope] on the IO dispatcher. */
    fun start(scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) { invoke() }
    }

    suspend operator fun invoke() {
        // Each wallpaper list the view model loads becomes the wallpapers of its results.
        viewModel.wallpapers.collect {
            viewModel.results.value = viewModel.results.value.copy(wallpapers = it)
        }
    }
}
