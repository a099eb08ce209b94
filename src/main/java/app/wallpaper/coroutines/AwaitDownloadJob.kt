/*
 * Blocks until the wallpaper reports itself downloaded, polling at the DelayTickJob interval, and
 * then stores the result in the shared reference so the caller holding that reference can read it.
 */
package app.wallpaper.coroutines

import com.wp3.features.wallpaper.Wallpaper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

internal class AwaitDownloadJob(
    private val resultRef: Ref.ObjectRef<Any?>,
    private val wallpaper: Wallpaper,
    private val scope: CoroutineScope
) {

    suspend operator fun invoke() {
        // Waits in 500 ms steps until the wallpaper is downloaded
        while (!wallpaper.isDownloaded()) {
            DelayTickJob().invoke()
        }
        // Resumes at once with Unit when the scope has no Job or its Job is still active; that
        // Unit becomes the stored result.
        resultRef.element = suspendCancellableCoroutine<Unit> { continuation ->
            val job = scope.coroutineContext[Job]
            if (job == null || job.isActive) {
                continuation.resume(Unit)
            }
        }
    }
}
