package app.wp3.generated

import com.wp3.databinding.FragmentHomeWallpaperBinding
import com.wp3.screens.home.HomeWallpaperFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Renders each home UI state from the view model, dropping the previous one when a new one arrives.
 */
class HomeBindingStateCollector(
    val fragment: HomeWallpaperFragment,
    val binding: FragmentHomeWallpaperBinding,
) {
    suspend fun collect() {
        // collectLatest cancels the previous state's resumed loop, so only the newest state
        // renders on resume.
        fragment.homeViewModel.uiState.collectLatest { HomeBindingCollector(fragment, binding).collect(it) }
    }
}
