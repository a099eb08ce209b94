/*
 * Hides the preview controls while a download is loading and shows them for any other state.
 */
package app.preview.tasks

import com.wp3.screens.preview.PreviewWallpaperListFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun PreviewWallpaperListFragment.collectSubtitle() {
    viewModel.downloadState.collectLatest {
        setControlsHidden(it is LoadingState)
    }
}
