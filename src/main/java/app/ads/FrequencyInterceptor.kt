/*
 * Throttles interstitial ads: one is refused while less than the placement's minimum show interval
 * has passed since the shared lastShownTime. Requests that pass go down the chain with a timestamp
 * visitor on the listener and a completion wrapper that also holds the activity, listener and
 * request.
 */
package app.ads

import android.app.Activity
import adtype.switchmap.Placement
import ads.AdEventListener
import ads.AdRequest
import ads.AdResult
import ads.ShowStatus
import dev.norletor.haki.ads.base.AdType
import listeners.addVisitor
import logging.LogDelegate
import timber.log.Timber

/** Ads can't show up too frequently */
internal class FrequencyInterceptor(
    placement: Placement,
    ad: AdGuardInterceptor
) : AdInterceptor(
    placement,
    ad
) {

    override val log: Timber.Tree by LogDelegate("FrequentAd")

    companion object {
        // Shared and volatile, so the interval applies across all instances and threads. At 0 the
        // elapsed time is the full clock value, which lets a first interstitial through.
        @JvmField
        @Volatile
        var lastShownTime: Long = 0L
    }

    override fun show(
        activity: Activity,
        request: AdRequest,
        listener: AdEventListener,
        onCompleted: (AdResult) -> Unit
    ) {
        // With a 30000 ms interval and the last show 12000 ms ago, 12000 < 30000, so the request
        // completes as SHOW_IGNORED_BY_STRATEGY. Other ad types are never throttled here.
        if (ad.type().isFullscreen() && ad.type() === AdType.INTERSTITIAL &&
            System.currentTimeMillis() - lastShownTime < (placement.minShowInterval.value as Number).toLong()
        ) {
            log.i("Frequency ignored")
            onCompleted(
                AdResult(
                    ad,
                    ShowStatus.SHOW_IGNORED_BY_STRATEGY
                )
            )
            return
        }
        super.show(
            activity, request,
            listener.addVisitor(visitor = InterstitialTimestampLambda(this, 0)),
            FrequencyCompletion(
                activity,
                listener,
                request,
                this,
                onCompleted
            )
        )
    }

}
