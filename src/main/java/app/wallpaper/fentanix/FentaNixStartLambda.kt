/*
 * Runs FentaNixCollectLambda each time the fragment reaches RESUMED and cancels it when the
 * fragment drops below that state, so results are collected only while the screen is resumed.
 */
package app.wallpaper.fentanix

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.wp3.screens.fentanix.FentaNixFragment
import kotlinx.coroutines.CoroutineScope

class FentaNixStartLambda(val fentaNixFragment: FentaNixFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val fentaNixFragment = fentaNixFragment
        fentaNixFragment.repeatOnLifecycle(
            Lifecycle.State.RESUMED, FentaNixCollectLambda(fentaNixFragment))
    }
}
