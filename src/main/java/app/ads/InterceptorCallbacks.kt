/*
 * The callbacks the interceptors pass down the chain in place of the caller's. The completions do
 * their work and then call the caller's onCompleted, except ReloadCallback, which calls it first;
 * the listeners react to ad events. FullscreenAd.showing and FrequencyInterceptor.lastShownTime
 * are the shared state they set. The tracking pieces build each hk_ad_* event through the
 * interceptor's sendEvent: common placement fields first, then the event's own.
 */
package app.ads

import android.app.Activity
import ads.Ad
import ads.AdEventListener
import ads.AdRequest
import ads.AdResult
import ads.ShowStatus
import android.os.Bundle
import dev.norletor.haki.ads.base.AdType
import fullscreen.FullscreenAd
import logging.CustomEventBuilder
import logging.CustomEventType

/* The listeners and completions the interceptors put around the inner chain. */

/**
 * Starts the interval again when an interstitial closed (the interval runs from the close); as on
 * its show (InterstitialTimestampLambda), other ad types leave it unchanged.
 */
internal class FrequencyCompletion(
    private val activity: Activity,
    private val listener: AdEventListener,
    private val request: AdRequest,
    private val interceptor: FrequencyInterceptor,
    private val onCompleted: (AdResult) -> Unit,
) : (AdResult) -> Unit {
    override fun invoke(result: AdResult) {
        // Tests the placement's resolved type, not the ad's, so a shown rewarded or app-open
        // placement leaves lastShownTime unchanged.
        if (result.isShown && interceptor.placement.type() == AdType.INTERSTITIAL) {
            // lastShownTime is held on FrequencyInterceptor's class, not per placement, so closing
            // any interstitial placement restarts the interval for all of them.
            FrequencyInterceptor.lastShownTime = System.currentTimeMillis()
        }
        onCompleted(result)
    }
}

/** Marks a full-screen ad as on screen. */
internal class AdLockListener(private val interceptor: AdLockInterceptor) : AdEventListener {
    override fun onAdShowed(ad: Ad) {
        // Set only when the network reports the ad on screen, not when the show starts;
        // AdLockCallback clears it.
        FullscreenAd.showing.set(true)
    }
}

/** Frees the lock when the show ends, however it ends. */
internal class AdLockCallback(
    private val onCompleted: (AdResult) -> Unit,
    private val interceptor: AdLockInterceptor,
    private val request: AdRequest,
    private val activity: Activity,
) : (AdResult) -> Unit {
    override fun invoke(result: AdResult) {
        // Cleared for every status, including ignored and failed, and before the caller continues,
        // so a request made from onCompleted already sees no ad showing.
        FullscreenAd.showing.set(false)
        onCompleted(result)
    }
}

/** After a show, loads the next ad of a placement that reloads. */
internal class ReloadCallback(
    private val onCompleted: (AdResult) -> Unit,
    private val interceptor: AdReloadInterceptor,
    private val activity: Activity,
) : (AdResult) -> Unit {
    override fun invoke(result: AdResult) {
        // The caller is completed first, so reload work and any exception it throws cannot delay
        // the completion. Only a shown result on a placement whose reload() is true loads the next
        // ad.
        onCompleted(result)
        if (result.isShown && interceptor.placement.reload()) {
            try {
                // load is forwarded from this link down the rest of the chain.
                interceptor.load(activity)
            } catch (e: Exception) {
                interceptor.log.w(e, "reload")
            }
        }
    }
}

/** Extra parameters of a tracking event. */
fun interface AdEventParams {
    fun fill(builder: CustomEventBuilder)
}

/**
 * Adds nothing, for events that need only the common fields.
 */
class EmptyEventParams : AdEventParams {
    override fun fill(builder: CustomEventBuilder) {}
}

/** Fills a tracking event: placement, type, network, then the event's own parameters. */
class TrackingEventCallback(
    private val category: String,
    private val interceptor: AdTrackingInterceptor,
    private val params: AdEventParams,
) : (CustomEventBuilder) -> Unit {
    override fun invoke(builder: CustomEventBuilder) {
        val placement = interceptor.placement
        // The category goes under CustomEventType.CUSTOM_TYPE, then the placement's id, type name
        // and network value, all resolved when the event is sent, and finally the event's own
        // params.
        builder.put(CustomEventType.CUSTOM_TYPE, category)
        builder.put("placement", placement.id)
        builder.put("ad_type", placement.type().name)
        builder.put("network", placement.network().value)
        params.fill(builder)
    }
}

/** Logs each event of the ad as hk_ad_*. */
class AdTrackingEventListener(
    private val interceptor: AdTrackingInterceptor,
    private val request: AdRequest,
) : AdEventListener {
    override fun onAdLoaded(ad: Ad) = interceptor.sendEvent("hk_ad_load") { it.put("result", "loaded") }
    /**
     * The message is cut to 100 characters, as in Analytics.recordException.
     */
    override fun onAdLoadFailed(ad: Ad, message: String) = interceptor.sendEvent("hk_ad_load") {
        it.put("result", "failed")
        it.put("message", message.take(100))
    }
    override fun onAdShowed(ad: Ad) = interceptor.sendEvent("hk_ad_show")
    override fun onAdImpression(ad: Ad) = interceptor.sendEvent("hk_ad_impression")
    override fun onAdClicked(ad: Ad) = interceptor.sendEvent("hk_ad_click")
    override fun onAdDismissed(ad: Ad) = interceptor.sendEvent("hk_ad_dismiss")
    override fun onUserRewarded(ad: Ad, amount: Int, type: String) = interceptor.sendEvent("hk_ad_rewarded") {
        it.put("amount", amount.toString())
        it.put("reward_type", type)
    }
    override fun onRevenuePaid(ad: Ad, valueMicros: Long, currency: String) = interceptor.sendEvent("hk_ad_revenue") {
        // Converts micros to units as a double, so 1_250_000 micros gives 1.25, written straight
        // to the bundle.
        it.bundle.putDouble("value", valueMicros / 1_000_000.0)
        it.put("currency", currency)
    }
}

/** Logs how the request ended and how long it took (hk_ad_duration). */
class TrackingCallback(
    private val interceptor: AdTrackingInterceptor,
    private val onCompleted: (AdResult) -> Unit,
    private val request: AdRequest,
) : (AdResult) -> Unit {
    override fun invoke(result: AdResult) {
        // Stored on the interceptor before the event is sent, so it holds the outcome of the
        // latest request that completed.
        interceptor.resultCode = result.status
        interceptor.sendEvent("hk_ad_duration") {
            it.put("status", result.status.name)
            // Wall-clock ms since the AdRequest was constructed, so it covers loading and the
            // dialog as well as the time on screen; completing 3_200 ms after construction logs
            // 3200.
            it.bundle.putLong("duration_ms", System.currentTimeMillis() - request.startedAt)
        }
        onCompleted(result)
    }
}

/**
 * Exposes Bundle.isEmpty() under an extension name.
 */
internal fun Bundle.isEmptyBundle() = isEmpty
