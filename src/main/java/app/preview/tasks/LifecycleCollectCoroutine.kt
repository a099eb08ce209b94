/*
 * Rebinds the screen from one fixed state each time its lifecycle reaches STARTED, suspending
 * until it is destroyed.
 */
package app.preview.tasks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.wp3.screens.preview.PreviewWallpaperListFragment

suspend fun lifecycleCollectCoroutine(
    screen: PreviewWallpaperListFragment,
    data: WallpaperState
) {
    screen.repeatOnLifecycle(Lifecycle.State.STARTED) {
        bindWallpaperCoroutine(data, screen)
    }
}
