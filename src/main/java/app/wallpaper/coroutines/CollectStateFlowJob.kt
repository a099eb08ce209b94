/*
 * Mirrors the view model's progress state onto the download dialog: it shows the dialog on start,
 * pushes percentages while downloading and closes it on error or success; success also opens the
 * success screen and resets the state.
 */
package app.wallpaper.coroutines

import app.wp3.ui.DownloadDialog
import androidx.fragment.app.DialogFragment
import com.wp3.screens.doublewallpaper.DoubleWallpaperFragment
import kotlinx.coroutines.CoroutineScope

internal class CollectStateFlowJob(
    private val fragment: DoubleWallpaperFragment
) {
    /**
     * Collecting a state flow never completes, hence the Nothing type; the collecting coroutine
     * must be cancelled to stop it.
     */
    suspend operator fun invoke(scope: CoroutineScope): Nothing =
        fragment.viewModel.progressState.collect { state ->
            // The progress dialog while the pair downloads, then the success screen.
            val manager = fragment.mainActivity()?.supportFragmentManager
            // The lookup by tag keeps a second start event from stacking another dialog.
            val shown = manager?.findFragmentByTag(DownloadDialog::class.java.simpleName) as? DownloadDialog
            when (state) {
                is StartState -> if (shown == null) fragment.mainActivity()?.showDialog(DownloadDialog())
                is DownloadingProgress -> shown?.updateProgress(state.progress)
                is SuccessState -> {
                    shown?.dismissAllowingStateLoss()
                    DoubleWallpaperClickAction(fragment, 2).invoke()
                    // Reset so that a new collector, which first receives the current value, does
                    // not open the success screen again.
                    fragment.viewModel.progressState.value = IdleState()
                }
                is ErrorState -> shown?.dismissAllowingStateLoss()
            }
        }
}
