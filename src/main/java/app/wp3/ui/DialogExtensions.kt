package app.wp3.ui

import android.content.res.Resources
import android.view.View
import app.ads.inline.NativeAdLayout
import app.core.AnalyticsHelper
import dev.norletor.haki.ads.inline.InlineAdView

/** Density pixels to pixels. */
fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

fun Float.dpToPx(): Float = dpToPx(this)

/** A click that runs [action]. */
fun View.bindClick(action: () -> Unit) = setOnClickListener { action() }

/** A click that runs [onClick]. */
fun View.bindViewActions(onClick: () -> Any?) = setOnClickListener { onClick() }

/** Hides the view (GONE) when [isGone], shows it otherwise. */
fun View.gone(isGone: Boolean) {
    visibility = if (isGone) View.GONE else View.VISIBLE
}

/** The click event and screen view of [name]. */
fun AnalyticsHelper.logEvent(name: String) = AnalyticsHelper.trackScreenView(this, name)

/** A native ad of [placement] in [container]. */
fun AnalyticsHelper.showNativeAd(placement: String, container: InlineAdView, layout: NativeAdLayout, styling: Any? = null) =
    AnalyticsHelper.showNativeAd(this, placement, container, layout, styling)

/** A native ad of [placement] in [container] (its screen view is logged by the ad layer). */
fun AnalyticsHelper.trackInlineAdScreenView(placement: String, container: InlineAdView, layout: NativeAdLayout) =
    AnalyticsHelper.showNativeAd(this, placement, container, layout)
