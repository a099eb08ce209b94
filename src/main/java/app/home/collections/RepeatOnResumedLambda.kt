/*
 * Runs the collections collection each time the fragment reaches RESUMED and cancels it when the
 * fragment drops below that state.
 */
package app.home.collections

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.wp3.screens.home.collections.CollectionWallpaperFragment

class RepeatOnResumedLambda(
    private val fragment: CollectionWallpaperFragment
) {

    suspend fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            CollectionWallpaperCollectLambda(fragment).invoke()
        }
    }
}
