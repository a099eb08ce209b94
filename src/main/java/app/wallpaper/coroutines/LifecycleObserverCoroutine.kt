/*
 * Each time the fragment reaches RESUMED, runs DoubleWallpaperLoadContinuation in a fresh scope
 * that is cancelled when the fragment drops below RESUMED.
 */
package app.wallpaper.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.wp3.screens.doublewallpaper.DoubleWallpaperFragment

suspend fun DoubleWallpaperFragment.LifecycleObserverCoroutine() {
    repeatOnLifecycle(
        state = Lifecycle.State.RESUMED,
    ) {
        DoubleWallpaperLoadContinuation(this@LifecycleObserverCoroutine, null).invoke(this, null)
    }
}
