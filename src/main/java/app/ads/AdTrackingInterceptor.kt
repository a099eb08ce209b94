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

    /** The placement, as the Java listeners name it. */
    @JvmField
    val config: Placement = placement

    /** The ad the tracked request ended on (set by the Java tracker). */
    @JvmField
    var hakiAd: app.ads.fullscreen.HakiAd? = null

    /**
     * These fields are mutable state, written from outside show as well, and start null until set.
     */
    @JvmField
    var resultCode: Any? = null
    var adRecord: Any? = null

    @JvmField
    var adLoader: app.ads.fullscreen.AdRequestOutcome? = null

    @JvmField
    var glideRequests: Any? = null

    @JvmField
    var cacheKey: Any? = null

    @JvmField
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

    companion object {
        /** The static form of [sendEvent] the Java listeners call (mask: the defaulted arguments; null params = none). */
        @JvmStatic
        fun sendEvent(interceptor: AdTrackingInterceptor, value: String, bundle: AdEventParams?, mask: Int) {
            interceptor.sendEvent(value, bundle ?: EmptyEventParams())
        }

        /** The delegated-property table of the compiled form (its log delegate), read from Java. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = emptyArray()
    }
}
