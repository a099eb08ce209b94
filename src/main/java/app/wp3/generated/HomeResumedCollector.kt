package app.wp3.generated

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.wp3.screens.home.HomeWallpaperFragment

/**
 * Runs the fragment's collector while it is resumed.
 */
class HomeResumedCollector(val fragment: HomeWallpaperFragment) {
    suspend fun collect() {
        // Cancelled when the fragment leaves RESUMED and restarted on resume. Every connection
        // state emission reloads both lists.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            fragment.sharedViewModel.value.connectionState.collect {
                fragment.homeViewModel.loadCategoriesWithTrends()
                fragment.homeViewModel.loadCollections()
            }
        }
    }
}
