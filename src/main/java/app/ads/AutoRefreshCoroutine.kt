/*
 * A suspend function object that one refresh round runs in a coroutine scope. It repeats the
 * original show call through the placement's FrequencyInterceptor, so every refresh goes through
 * the whole chain again, and it does nothing once the activity is finishing.
 */
package app.ads

import android.app.Activity
import ads.AdEventListener
import ads.AdRequest
import ads.AdResult
import kotlinx.coroutines.CoroutineScope

/** One auto-refresh round: the placement's ad is shown again through its frequency interceptor. */
internal class AutoRefreshCoroutine(
    private val interceptor: FrequencyInterceptor,
    private val activity: Activity,
    private val request: AdRequest,
    private val listener: AdEventListener,
    private val onCompleted: (AdResult) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!activity.isFinishing) interceptor.show(activity, request, listener, onCompleted)
    }
}
