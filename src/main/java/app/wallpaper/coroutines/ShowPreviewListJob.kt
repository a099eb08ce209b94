package app.wallpaper.coroutines

import com.wp3.screens.doublewallpaper.DoubleWallpaperFragment
import app.wallpaper.fentanix.IndexedFlow
import kotlinx.coroutines.flow.first
import com.wallpapers.wallpaper4k.livewallpaper.R

internal class ShowPreviewListJob(
    private val fragment: DoubleWallpaperFragment
) {
    suspend operator fun invoke() {
        // Suspends until the wallpaper list flow emits once, then shows the preview list.
        IndexedFlow(fragment.viewModel.wallpapers, 1).first()
        // The preview list is a destination of the graph; nothing happens without a controller.
        fragment.navControllerOrNull()?.navigate(R.id.previewListWallpaperFragment)
    }

}
