package app.wallpaper.coroutines

import com.wp3.screens.doublewallpaper.DoubleWallpaperFragment
import app.wallpaper.fentanix.IndexedFlow
import kotlinx.coroutines.flow.first
import app.wp3.ui.DownloadDialog2

internal class ShowLoadingDialogJob(
    private val fragment: DoubleWallpaperFragment
) {
    suspend operator fun invoke() {
        // Waits for the first emission of the wallpaper list flow before showing the dialog.
        IndexedFlow(fragment.viewModel.wallpapers, 2).first()
        // The dialog is tagged with the preview list class name and skipped without an activity.
        fragment.mainActivity()?.let { activity ->
            // The loading dialog (tagged by its class name, as the activity shows dialogs).
            activity.showDialog(DownloadDialog2())
        }
    }
}
