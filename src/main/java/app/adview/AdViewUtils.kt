/*
 * Holds static helpers for ad views: finding the activity behind a context, collecting TextViews,
 * converting dp, and showing a full-screen ad with one close event. loadAd routes the ad's
 * completion and any exception thrown by show through a guarded callback. That callback emits a
 * single AdCloseEvent for the request's placement.
 */
package app.adview

import android.app.Activity
import ads.Ad
import ads.AdEventListener
import ads.AdRequest
import ads.AdResult
import ads.ShowStatus
import app.ads.fullscreen.AdCloseEvent
import timber.log.Timber

/** Shows a request built outside the click flow (the splash's app-open). */
object AdViewUtils {
    /** The activity [context] belongs to, if any. */
    @JvmStatic
    fun activityOf(context: android.content.Context?): Activity? {
        var c = context
        // Unwraps ContextWrapper layers until an Activity appears. A null context, or a base that
        // is not a wrapper, ends the loop with null.
        while (c is android.content.ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    /** Adds every TextView of [view]'s tree, [view] included, to [into]. */
    @JvmStatic
    fun collectTextViews(view: android.view.View, into: MutableList<Any?>) {
        // Views are added depth-first, each parent before its children.
        if (view is android.widget.TextView) into.add(view)
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) collectTextViews(view.getChildAt(i), into)
        }
    }

    /** [value] dp in pixels of the app's display. */
    @JvmStatic
    fun dp(value: Int): Float =
        value * android.content.res.Resources.getSystem().displayMetrics.density

    /**
     * Shows [ad] in [host]; [onClose] runs exactly once when the show ends, however it ends (also
     * at once without a host).
     */
    @JvmStatic
    fun loadAd(ad: Ad, host: Activity?, request: AdRequest, onClose: (AdCloseEvent) -> Unit) {
        var closed = false
        val close: (AdResult) -> Unit = { result ->
            if (!closed) {
                // The flag is set before onClose runs, so a repeated completion, even one from
                // inside onClose, is ignored.
                closed = true
                onClose(AdCloseEvent(request.placementId, result))
            }
        }
        // A missing or finishing activity gets a SHOW_FAILED close at once instead of a show.
        if (host == null || host.isFinishing) {
            close(AdResult(ad, ShowStatus.SHOW_FAILED, message = "no activity"))
            return
        }
        try {
            // No event listener is attached, so only the completion reaches onClose.
            ad.show(host, request, AdEventListener.None, close)
        } catch (e: Exception) {
            Timber.e(e, "loadAd %s", request.placementId)
            close(AdResult(ad, ShowStatus.SHOW_FAILED, message = e.message))
        }
    }
}
