/*
 * Holds the settings of a request as mutable RequestValue boxes, which callers set in place.
 * AdManager.createAdRequest reads the placement id and adType from it.
 */
package adtype.switchmap

import dev.norletor.haki.ads.base.AdType

/** A settable value of a request being built. */
class RequestValue<T>(var value: T)

/**
 * Builds a show request for a placement outside the click flow (the splash's app-open):
 * its type, test mode, whether to preload only, stay silent, close by itself, and its timeout
 * (0: the default).
 */
class AdRequestBuilder(val placementId: String) {
    @JvmField val testMode = RequestValue(false)
    /**
     * Passed by createAdRequest as the code-level type; it stays INTERSTITIAL unless set.
     */
    @JvmField val adType = RequestValue(AdType.INTERSTITIAL)
    @JvmField val preload = RequestValue(false)
    @JvmField val silent = RequestValue(false)
    @JvmField val autoClose = RequestValue(false)
    @JvmField val timeout = RequestValue(0L)
}
