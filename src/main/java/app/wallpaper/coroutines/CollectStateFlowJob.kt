package app.wallpaper.coroutines

import collectors.DoubleWallpaperCollector
import com.wp3.screens.doublewallpaper.DoubleWallpaperFragment
import kotlinx.coroutines.CoroutineScope

internal class CollectStateFlowJob(
    private val fragment: DoubleWallpaperFragment
) {
    /**
     * Never returns while the progress flow keeps running; launch it in its own coroutine.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        fragment.viewModel().progressEvents.collect(DoubleWallpaperCollector(fragment, 2))
}
