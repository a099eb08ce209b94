package dev.norletor.haki.ads.base

import android.app.Activity
import ads.Ad
import ads.AdEventListener
import ads.AdRequest
import ads.AdResult
import ads.ShowStatus

/**
 * Doubles as an exception, an ad and a loader, so a disabled or failed slot can be thrown,
 * reported or loaded like a real ad.
 */
@Suppress("CanBeParameter")
open class EmptyAd(message: String? = null) : Exception(message), Ad {
    override fun type() = AdType.UNDEFINED
    override fun name() = ""
    final override fun network() = Network.ADMOB

    /**
     * Nothing to preload.
     */
    final override fun load(activity: Activity) {
    }

    /**
     * Completes at once, passing itself as the result (nothing to show); the listener is never
     * called. A disabled kind answers DISABLED, any other NO_FILL.
     */
    final override fun show(activity: Activity, request: AdRequest, listener: AdEventListener, onCompleted: (AdResult) -> Unit) {
        val status = if (this is LocalDisabled || this is RemoteDisabled || this is PlacementDisabled) {
            ShowStatus.DISABLED
        } else {
            ShowStatus.NO_FILL
        }
        onCompleted.invoke(AdResult(this, status))
    }


    /**
     * These subtypes differ only by class, so callers can tell why ads were withheld.
     */
    class LocalDisabled(message: String? = null) : EmptyAd(message)
    class RemoteDisabled(message: String? = null) : EmptyAd(message)
    class PlacementDisabled(message: String? = null) : EmptyAd(message)
}
