/*
 * Provides extension helpers on AdListener2 for inline ads: appending a listener to a composite,
 * forwarding impression and dismissal, and converting dp to pixels.
 */
package app.ads.fullscreen

import android.content.res.Resources

/** Adds [other] to the listeners a load result's composite listener forwards to. */
infix fun AdListener2?.use(other: AdListener2) {
    // A null or non-composite receiver is left untouched, so use does nothing for it.
    val composite = this as? CompositeAdListener ?: return
    // The array is replaced by a copy one element longer, with other appended last.
    composite.listeners = arrayOf(*composite.listeners, other)
}

/** The inline ad's view reached the window: its impression. */
fun AdListener2?.adShowed() {
    this?.onAdImpression(null)
}

/** The inline ad's view left the window: the ad is closed. */
fun AdListener2?.hakiClosed() {
    this?.onAdDismissed(null)
}

/** [this] dp in pixels. */
val Number.dp: Float
    get() = toFloat() * Resources.getSystem().displayMetrics.density
