/*
 * Binds each new wallpaper state, cancelling a binding still in progress when newer state arrives.
 */
package app.preview.tasks

import com.wp3.screens.preview.PreviewWallpaperListFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun PreviewWallpaperListFragment.collectHeader() {
    viewModel.wallpaperState.collectLatest {
        bindWallpaperCoroutine(it, this)
    }
}
