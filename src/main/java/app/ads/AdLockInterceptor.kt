/*
 * Stops a fullscreen ad from starting while the shared showing flag says another fullscreen ad is
 * up. Otherwise it passes the request down with a lock listener combined into the caller's
 * listener, and wraps the completion in a lock callback.
 */
package app.ads

import android.app.Activity
import adtype.switchmap.Placement
import ads.AdEventListener
import listeners.combine
import ads.AdRequest
import ads.AdResult
import ads.ShowStatus
import fullscreen.FullscreenAd
import logging.LogDelegate
import timber.log.Timber

/** Only allows 1 ad be shown at each time. */
internal class AdLockInterceptor(
    placement: Placement,
    ad: AdReloadInterceptor
) :
    AdInterceptor(
        placement,
        ad
    ) {

    override val log: Timber.Tree by LogDelegate("AdLockInterceptor")

    override fun show(
        activity: Activity,
        request: AdRequest,
        listener: AdEventListener,
        onCompleted: (AdResult) -> Unit
    ) {
        // Inline ads skip this check. A blocked request completes at once and never reaches the
        // inner interceptor.
        if (ad.type().isFullscreen() && FullscreenAd.showing.get()) {
            onCompleted.invoke(
                AdResult(
                    ad,
                    ShowStatus.SHOW_IGNORED_BY_OTHER
                )
            )
        } else {
            super.show(
                activity, request,
                listener.combine(AdLockListener(this)),
                AdLockCallback(onCompleted, this, request, activity)
            )
        }
    }
}
