/*
 * Fills in the debug hooks of an ad visitor. Loading goes to a debug loaded callback, showing
 * draws the ad's debug overlay, and failures to load or show go to a toast lambda built from the
 * activity.
 */
package app.ads

import android.app.Activity
import ads.AdShownEvent
import ads.AdVisitor
import debug.DebugOverlay
import fullscreen.FullscreenAd
import inlineads.InlineAd

internal class DebugActionVisitor(
    private val interceptor: DebugInterceptor,
    private val activity: Activity
) : (AdVisitor) -> Unit {

    override fun invoke(visitor: AdVisitor) {
        visitor.onLoaded = DebugLoadedCallback(interceptor)
        visitor.onShown = ::onShown
        visitor.onLoadFailed = ToastMessageLambda(activity, 1)
        visitor.onShowFailed = ToastMessageLambda(activity, 1)
    }

    /** Shows the debug info of the ad once it is on screen. */
    private fun onShown(event: AdShownEvent) {
        val ad = interceptor.ad
        val placement = interceptor.placement
        // The two checks are independent. Fullscreen ads use the interceptor's message when set,
        // else the ad id as text. Inline ads need the event's view, and with no view nothing is
        // drawn.
        if (ad.type().isFullscreen()) {
            DebugOverlay.showFullscreenAdInfo(
                placement,
                interceptor.message ?: ad.id().toString(),
                ad as FullscreenAd
            )
        }
        if (ad.type().isInline()) {
            val view = event.view
            if (view != null) {
                DebugOverlay.showInlineAdInfo(activity, placement, ad as InlineAd, view)
            }
        }
    }
}
