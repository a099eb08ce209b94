/*
 * Picks one of three renderings for a single state, checked in this order: loading overlay, error
 * view, then content.
 */
package app.wp3.generated

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.wp3.databinding.FragmentHomeWallpaperBinding
import com.wp3.screens.home.HomeWallpaperFragment

/**
 * Renders home UI state whenever the bound view is resumed.
 */
class HomeBindingCollector(
    val fragment: HomeWallpaperFragment,
    val binding: FragmentHomeWallpaperBinding,
) {
    suspend fun collect(uiState: HomeScreenState) {
        // Suspends until the lifecycle is destroyed, running the block again on each return to
        // RESUMED.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            if (fragment.isAdded && !fragment.isDetached) {
                if (uiState.isLoading) {
                    binding.root.showLoading()
                    return@repeatOnLifecycle
                }
                // Loading wins over error, and the overlay is hidden before either the error or
                // the content shows.
                binding.root.hideLoading()
                if (uiState.errorMessage != null) {
                    binding.root.showError()
                    return@repeatOnLifecycle
                }
                fragment.showContent(binding, uiState)
            }
        }
    }
}
