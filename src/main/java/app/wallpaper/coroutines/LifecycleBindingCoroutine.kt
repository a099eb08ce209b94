/*
 * Runs CollectPreviewCoroutine for the binding while the fragment is resumed, cancelling it on
 * pause and starting it afresh on each resume.
 */
package app.wallpaper.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.wp3.databinding.FragmentDoubleWallpaperBinding
import com.wp3.screens.doublewallpaper.DoubleWallpaperFragment

suspend fun DoubleWallpaperFragment.LifecycleBindingCoroutine(
    binding: FragmentDoubleWallpaperBinding,
) {
    repeatOnLifecycle(
        state = Lifecycle.State.RESUMED,
    ) {
        CollectPreviewCoroutine(binding)
    }
}
