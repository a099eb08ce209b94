/*
 * Inserts a wallpaper through the view model's DAO. It can be called directly as a suspending
 * function, or as a two-argument launch block.
 */
package app.wallpaper.coroutines

import com.wp3.features.wallpaper.Wallpaper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class InsertWallpaperJob(
    private val wallpaper: Wallpaper,
    private val viewModel: WallpaperViewModel
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** The launch-block form ApplyWallpaperCoroutine builds; the continuation argument is unused. */
    constructor(wallpaper: Wallpaper, viewModel: WallpaperViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(wallpaper, viewModel)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { invoke() }
        return (block as Function1<Continuation<Unit>, Any?>).invoke(continuation)
    }

    suspend operator fun invoke() {
        viewModel.wallpaperDao.insertWallpaper(wallpaper)
    }
}
