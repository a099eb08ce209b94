/*
 * Waits for ProgressLoopJob, then gives AwaitDownloadJob up to three seconds to fill a shared
 * result. A non-null result launches ApplyWallpaperCoroutine in the view model scope; otherwise
 * progress is set to the error state and then back to idle.
 */
package app.wallpaper.coroutines

import androidx.lifecycle.viewModelScope
import com.wp3.features.wallpaper.Wallpaper
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull

suspend fun WallpaperViewModel.ApplyWallpaperCoroutine2(
    wallpaper: Wallpaper,
    isDouble: Boolean
) {
    // The download wait below starts only after ProgressLoopJob returns; the thread is not held
    // meanwhile.
    coroutineScope {
        ProgressLoopJob(this@ApplyWallpaperCoroutine2).invoke(this)
    }
    val deferredResult = Ref.ObjectRef<Any?>()
    // On timeout the block is cancelled and deferredResult.element keeps its null default, which
    // leads to the error branch below.
    withTimeoutOrNull(3000L) {
        AwaitDownloadJob(deferredResult, wallpaper, this).invoke()
    }
    val result = deferredResult.element
    if (result != null) {
        viewModelScope.launch(block = app.preview.tasks.suspendBlock(ApplyWallpaperCoroutine(this@ApplyWallpaperCoroutine2, wallpaper, isDouble, null)))
    } else {
        val error = progressState
        val errorState = ErrorState.instance
        error.value = errorState
        val idle = progressState
        val idleState = IdleState()
        idle.value = idleState
    }
    // Ends the scope this coroutine was launched in
    coroutineContext.cancel()
}
