/*
 * Member-style wrappers that forward each call to the AnalyticsHelper static of the same name,
 * with this helper as the first argument and unused parameters defaulting to null or an empty
 * callback.
 */
package extensions

import app.core.AnalyticsHelper
import dev.norletor.haki.ads.inline.InlineAdView

/**
 * The ad facade's jobs under the extension names the screens call (see [AnalyticsHelper]).
 */
fun AnalyticsHelper.showNativeAd(adScreenName: String, adsContainer: InlineAdView?, ads: Any? = null, styling: Any? = null) =
    AnalyticsHelper.showNativeAd(this, adScreenName, adsContainer, ads, styling)

/** The interstitial of [placement], then [onClosed], which always runs. */
fun AnalyticsHelper.showInterstitial(placement: String, dialog: Any? = null, params: Any? = null, onClosed: () -> Unit = {}) =
    AnalyticsHelper.showInterstitial(this, placement, dialog, params, onClosed)

/**
 * The screen name is passed through unchanged.
 */
fun AnalyticsHelper.trackScreenView(name: String) = AnalyticsHelper.trackScreenView(this, name)

fun AnalyticsHelper.logEvent(name: String) = AnalyticsHelper.logEvent(this, name)
