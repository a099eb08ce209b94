package app.ads

import android.app.Activity
import adtype.switchmap.Placement
import ads.AdEventListener
import ads.AdRequest
import ads.AdResult
import ads.ShowStatus
import listeners.combine
import logging.LogDelegate
import timber.log.Timber
import tracking.Tracker

/** Logs ad events */
class AdTrackingInterceptor(
    placement: Placement,
    ad: ChainedAdInterceptor
) :
    AdInterceptor(
        placement,
        ad
    ) {

    override val log: Timber.Tree by LogDelegate("AdTrackingInterceptor")

    /**
     * These fields are mutable state, written from outside show as well, and start null until set.
     */
    var resultCode: ShowStatus? = null
    var adRecord: Any? = null

    var adLoader: Any? = null

    var glideRequests: Any? = null

    var cacheKey: Any? = null

    var placementHandler: Any? = null

    override fun show(
        activity: Activity,
        request: AdRequest,
        listener: AdEventListener,
        onCompleted: (AdResult) -> Unit
    ) {
        // Combining keeps the caller's listener receiving events, while the tracking listener also
        // records them against this request.
        super.show(
            activity, request, listener.combine(AdTrackingEventListener(this, request)),
            TrackingCallback(this, onCompleted, request)
        )
    }

    /**
     * Every event is logged under the name AdEvent, with the value and params sent through the
     * callback.
     */
    fun sendEvent(value: String, bundle: AdEventParams = EmptyEventParams()) {
        Tracker.logEvent(value, TrackingEventCallback("AdEvent", this, bundle))
    }
}
