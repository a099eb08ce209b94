package app.wallpaper.coroutines

import com.wp3.features.wallpaper.Wallpaper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

internal class LoadAllWallpapersJob(
    private val continuation: CancellableContinuation<Unit>,
    private val viewModel: WallpaperViewModel,
    private val wallpapers: List<Wallpaper>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Loads the first three wallpapers in parallel, so the list must hold at least three
        // items.
        // The first three, or fewer when the list is shorter.
        val jobs = (0 until minOf(3, wallpapers.size)).map { index ->
            scope.launch {
                LoadWallpaperJob(
                    viewModel = viewModel,
                    wallpapers = wallpapers,
                    index = index
                ).invoke(this)
            }
        }
        jobs.joinAll()
        // Resumes only if the waiting caller was not cancelled meanwhile, avoiding a resume on a
        // cancelled continuation.
        if (continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}
