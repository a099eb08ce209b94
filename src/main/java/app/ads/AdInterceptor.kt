/*
 * Base of the show chain's links. Kotlin class delegation ("Ad by ad") forwards type, network,
 * name, tag and id to the wrapped ad, while load and show forward explicitly. A subclass overrides
 * show to add its behavior and then passes the call to ad. ChainedAdInterceptor adds nothing but
 * its log.
 */
package app.ads

import android.app.Activity
import adtype.switchmap.Placement
import ads.Ad
import ads.AdEventListener
import ads.AdRequest
import ads.AdResult
import timber.log.Timber

/**
 * One link of the show chain (frequency, guard, lock, reload, tracking...): it wraps the next
 * ad and, unless it overrides show(), passes every call on unchanged.
 */
abstract class AdInterceptor(
    @JvmField val placement: Placement,
    val ad: Ad,
) : Ad by ad {

    abstract val log: Timber.Tree

    override fun load(activity: Activity) {
        ad.load(activity)
    }

    override fun show(activity: Activity, request: AdRequest, listener: AdEventListener, onCompleted: (AdResult) -> Unit) {
        ad.show(activity, request, listener, onCompleted)
    }

    override fun toString() = "${this::class.java.simpleName}(${placement.id}) -> $ad"
}

/** The innermost link: hands the call to the wrapper of the placement's network unit. */
class ChainedAdInterceptor(placement: Placement, ad: Ad) : AdInterceptor(placement, ad) {
    override val log: Timber.Tree by logging.LogDelegate("ChainedAdInterceptor")
}
