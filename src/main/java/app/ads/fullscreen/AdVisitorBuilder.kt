/*
 * Defines small value types for ad events and a listener whose optional callbacks receive them.
 * AdVisitorBuilder turns each AdEventListener event into one of these types and invokes the
 * matching callback if one is set. An unset callback drops the event silently.
 */
package app.ads.fullscreen

import android.view.View
import ads.Ad
import ads.AdEventListener

/** A loaded ad, with its view when it has one (an inline ad's; a full-screen ad shows none). */
class AdLoadResult(@JvmField val ad: Ad, @JvmField val adView: View? = null)

/** A shown ad, with its view when it has one. */
class AdShowEvent(@JvmField val ad: Ad, @JvmField val view: View? = null)

/** A line of debug output: what happened and how it went. */
class AdInfo(@JvmField val title: String, @JvmField val message: String)

/** A failure of debug output: what failed and the network's message. */
class AdErrorInfo(@JvmField val title: String, @JvmField val detail: String)

/**
 * The callbacks an interceptor puts on a show's events (listeners.addVisitor); each is optional.
 * The Kotlin callers name the load and show callbacks onLoaded and onShown; the Java callbacks
 * answer Unit typed as Any.
 */
class AdVisitorBuilder : AdEventListener {
    @JvmField
    var onLoad: ((AdLoadResult) -> Any?)? = null
    @JvmField
    var onShow: ((AdShowEvent) -> Any?)? = null
    @JvmField
    var onLoadFailed: ((AdErrorInfo) -> Any?)? = null
    @JvmField
    var onShowFailed: ((AdErrorInfo) -> Any?)? = null

    /**
     * onLoaded and onShown read and write the same fields as onLoad and onShow, so setting either
     * name replaces the other's callback.
     */
    var onLoaded: ((AdLoadResult) -> Any?)?
        get() = onLoad
        set(value) {
            onLoad = value
        }
    var onShown: ((AdShowEvent) -> Any?)?
        get() = onShow
        set(value) {
            onShow = value
        }

    override fun onAdLoaded(ad: Ad) {
        // Only the ad is passed here, so the result's adView is always null on this path.
        onLoad?.invoke(AdLoadResult(ad))
    }

    override fun onAdShowed(ad: Ad) {
        onShow?.invoke(AdShowEvent(ad))
    }

    override fun onAdLoadFailed(ad: Ad, message: String) {
        // The failed ad itself is not passed on; the callback gets only a fixed title and the
        // network's message.
        onLoadFailed?.invoke(AdErrorInfo("Load failed", message))
    }

    override fun onAdShowFailed(ad: Ad, message: String) {
        onShowFailed?.invoke(AdErrorInfo("Show failed", message))
    }
}
