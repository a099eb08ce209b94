package app.wallpaper.coroutines

import com.wp3.screens.doublewallpaper.DoubleWallpaperFragment
import flows.WallpaperListFlow
import kotlinx.coroutines.flow.first
import preview.PreviewListFragment
import utils.LoadingDialogFragment

internal class ShowLoadingDialogJob(
    private val fragment: DoubleWallpaperFragment
) {
    suspend operator fun invoke() {
        // Waits for the first emission of the wallpaper list flow before showing the dialog.
        WallpaperListFlow(fragment.viewModel().wallpapers, 2).first()
        // The dialog is tagged with the preview list class name and skipped without an activity.
        fragment.mainActivity()?.let { activity ->
            LoadingDialogFragment.show(
                fragmentManager = activity.supportFragmentManager,
                tag = PreviewListFragment::class.java.simpleName
            )
        }
    }
}
