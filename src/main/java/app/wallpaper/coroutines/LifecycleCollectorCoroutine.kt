/*
 * Collects the combined list and selection only while the fragment is resumed, restarting the
 * collection on every resume.
 */
package app.wallpaper.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.wp3.screens.doublewallpaper.DoubleWallpaperFragment

suspend fun DoubleWallpaperFragment.LifecycleCollectorCoroutine() {
    repeatOnLifecycle(
        state = Lifecycle.State.RESUMED,
    ) {
        CollectCombinedStateCoroutine()
    }
}
