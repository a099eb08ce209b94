/*
 * Fakes progress from 0 to 98 in 50 steps, about three seconds.
 */
package app.preview.tasks

import kotlinx.coroutines.delay

suspend fun WallpaperViewModel.progressLoopCoroutine() {
    for (i in 0..49) {
        delay(60)
        downloadState.value = LoadingState(i * 2)
    }
}
