/*
 * Serves as the completion of a fallback wrapper's unit. When the unit fails, the same request is
 * retried on the wrapper's fallback.
 */
package app.ads.fullscreen

import android.app.Activity

/**
 * Completion of a wrapper's unit: when the unit had nothing to show (no fill, timeout, show
 * failure), the wrapper's fallback answers the same request; otherwise the result goes on as is.
 */
class ShowCallback(
    private val request: AdRequest,
    private val wrapper: FallbackAdUnit,
    private val activity: Activity,
    private val listener: ShowListener,
    private val onCompleted: (ShowResult) -> Unit,
) : (ShowResult) -> Unit {
    override fun invoke(result: ShowResult) {
        // Only failure statuses reach the fallback; any other result, including a shown ad,
        // completes without touching the fallback.
        if (result.status.isFailure) {
            wrapper.log.i("unit %s: %s, fallback %s", result.ad, result.status, wrapper.fallback)
            // The fallback gets the same activity and listener, so its events reach the original
            // caller.
            wrapper.fallback.show(activity, request, listener) { fallbackResult ->
                // The fallback had nothing either: report the unit's own failure.
                onCompleted(if (fallbackResult.isShown) fallbackResult else result)
            }
        } else {
            onCompleted(result)
        }
    }
}
