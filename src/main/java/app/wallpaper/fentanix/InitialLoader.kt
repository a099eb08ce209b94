/*
 * Collects the FentaNix view model's wallpapers flow and hands every list to one
 * SelectableWallpapersMapper made up front. collect waits for each call to finish, so lists are
 * handled one at a time, in order.
 */
package app.wallpaper.fentanix

import com.wp3.features.wallpaper.Wallpaper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The FentaNix view model's first load: each list of saved wallpapers is turned into the
 * check-box list and the selection (SelectableWallpapersMapper).
 */
class InitialLoader(
    private val viewModel: FentaNixViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val mapper = SelectableWallpapersMapper(viewModel, null) as suspend (List<Wallpaper>) -> Unit
        viewModel.wallpapers.collect { mapper(it) }
    }
}
