/*
 * Collects the MainViewModel's collections flow with collectLatest, so a newer list cancels any
 * unfinished CollectionListCollector call for the previous one.
 */
package app.home.collections

import app.main.MainViewModel

import com.wp3.screens.home.collections.CollectionWallpaperFragment

import kotlinx.coroutines.flow.collectLatest

class CollectionWallpaperCollectLambda(
    private val fragment: CollectionWallpaperFragment
) {

    suspend fun invoke() {
        val wallpaperState = (fragment.viewModel as MainViewModel).collections
        wallpaperState.collectLatest(CollectionListCollector(fragment, null) as suspend (List<*>) -> Unit)
    }
}
