package app.wallpaper.coroutines

import com.wp3.screens.doublewallpaper.DoubleWallpaperFragment
import flows.WallpaperListFlow
import kotlinx.coroutines.flow.first
import preview.PreviewListFragment

internal class ShowPreviewListJob(
    private val fragment: DoubleWallpaperFragment
) {
    suspend operator fun invoke() {
        // Suspends until the wallpaper list flow emits once, then shows the preview list.
        WallpaperListFlow(fragment.viewModel().wallpapers, 1).first()
        val fragmentTarget = PreviewListFragment()
        val activity = fragment.mainActivity()
        // Does nothing when the fragment has no main activity.
        activity?.showFragment(fragmentTarget)
    }

}
