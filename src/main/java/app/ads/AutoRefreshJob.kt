/*
 * Keeps re-showing an ad on a fixed delay: each round waits delayMillis, then launches an
 * auto-refresh coroutine in the given scope with the stored activity, request, listener and
 * completion.
 */
package app.ads

import android.app.Activity
import ads.AdEventListener
import ads.AdRequest
import ads.AdResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import scopes.ScopeUtils

internal class AutoRefreshJob(
    private val interceptor: FrequencyInterceptor,
    private val delayMillis: Long,
    private val activity: Activity,
    private val request: AdRequest,
    private val listener: AdEventListener,
    private val onCompleted: (AdResult) -> Unit
) {
    suspend fun run(
        scope: CoroutineScope
    ) {
        interceptor.log.d("auto refresh rate enabled! ${interceptor.placement.name} ${interceptor.ad}")
        // The loop has no exit of its own. It stops when the calling coroutine is cancelled, since
        // delay is cancellable, or after Int.MAX_VALUE rounds.
        repeat(Int.MAX_VALUE) {
            delay(
                delayMillis
            )
            ScopeUtils.runIn(
                scope,
                AutoRefreshCoroutine(interceptor, activity, request, listener, onCompleted)
            )
        }
    }
}
