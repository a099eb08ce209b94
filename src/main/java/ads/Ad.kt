/*
 * The contract every link of the ad layer implements: describe itself, optionally preload, and
 * show with a request, an event listener and a completion. Interceptors wrap one Ad in another, so
 * one show call travels down the whole chain.
 */
package ads

import android.app.Activity
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.Network

/**
 * One ad of the ad layer: a network unit, a wrapper with its fallback, an empty stand-in or an
 * interceptor of the chain. show() always ends by calling onCompleted exactly once.
 */
interface Ad {
    fun type(): AdType
    fun network(): Network? = null
    fun name(): String = this::class.java.simpleName
    fun tag(): String = this::class.java.simpleName
    /** The ad's id in debug output. */
    fun id(): String = name()

    /** Preloads, so a later show() finds the ad ready. */
    fun load(activity: Activity) {}

    fun show(activity: Activity, request: AdRequest, listener: AdEventListener, onCompleted: (AdResult) -> Unit)
}
