/*
 * Clears the home view model's collection wallpaper map each time the shared collections flow
 * emits.
 */
package app.wp3.generated

import com.wp3.screens.home.HomeWallpaperFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the shared view model's collections state.
 */
class HomeWallpaperStateCollector(val fragment: HomeWallpaperFragment) {
    suspend fun collect() {
        val fragment = fragment
        fragment.sharedViewModel.value.collections.collectLatest {
            // The emitted value is ignored; only the emission matters.
            fragment.homeViewModel.wallpapersByCollections = emptyMap()
        }
    }
}
