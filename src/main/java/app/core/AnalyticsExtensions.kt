/*
 * Extension functions that forward to AnalyticsHelper's own functions, passing the receiver as the
 * first argument, so screens can call them on an AnalyticsHelper value.
 */
package app.core

import dev.norletor.haki.ads.inline.InlineAdView

/**
 * The ad facade's jobs under the names the screens of this package import.
 */
fun AnalyticsHelper.trackScreenView(name: String) = AnalyticsHelper.trackScreenView(this, name)

/**
 * The defaults let a caller pass only the placement: no dialog, no params, and a closing callback
 * that does nothing.
 */
fun AnalyticsHelper.showInterstitial(placement: String, dialog: Any? = null, params: Any? = null, onClosed: () -> Unit = {}) =
    AnalyticsHelper.showInterstitial(this, placement, dialog, params, onClosed)

/** A native ad of [placement] in [container] with [layout]. */
fun AnalyticsHelper.trackInlineAdScreenView(placement: String, container: InlineAdView?, layout: Any?) =
    AnalyticsHelper.showNativeAd(this, placement, container, layout)
