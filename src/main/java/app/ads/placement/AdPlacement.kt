/*
 * Turns a placement id plus code defaults into a full-screen ad or an InlineAd through AdManager.
 * AdOptions holds switches that must be set before building: enabled is ANDed into the enable
 * flag, and spinner is passed to InlineAd.
 */
package app.ads.placement

import ads.Ad
import adtype.switchmap.AdManager
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.Network

/** The options a caller sets on a placement before building its ad. */
class AdOptions {
    var enabled: Boolean = true
        private set
    var spinner: Boolean = true
        private set

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun showSpinner(show: Boolean) {
        spinner = show
    }
}

/**
 * A placement id as the screens use it: builds the placement's full-screen chain or inline ad.
 * The arguments are the code's own values; the placement configs override them.
 */
class AdPlacement(val id: String) {
    val options = AdOptions()

    fun fullscreenAd(type: AdType, network: Network?, unitId: String?, enable: Boolean, frequency: Long): Ad {
        val manager = AdManager.INSTANCE
        // The placement is enabled only when both the caller's enable and options.enabled are
        // true; after setEnabled(false), every ad built here is disabled.
        val placement = manager.placement(id, type, network, unitId, enable && options.enabled, frequency)
        return manager.fullscreenAd(placement)
    }

    fun inlineAd(type: AdType, network: Network?, unitId: String?, enable: Boolean, frequency: Long): InlineAd {
        val manager = AdManager.INSTANCE
        val placement = manager.placement(id, type, network, unitId, enable && options.enabled, frequency)
        return InlineAd(placement, options.spinner)
    }
}
