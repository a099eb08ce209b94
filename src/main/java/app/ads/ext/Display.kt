/*
 * Shows an ad through one guarded completion, however the show ends. display builds the AdRequest
 * from the ad's name, the dialog option and the configured full-screen timeout. A listener runs
 * the options' tracker when the ad shows. The ad's own completion and any exception thrown by show
 * both go through the same once-only callback.
 */
package app.ads.ext

import android.app.Activity
import ads.Ad
import ads.AdEventListener
import ads.AdRequest
import ads.AdResult
import app.ads.fullscreen.DialogOption
import app.ads.fullscreen.NoDialog
import app.ads.inline.NativeAdLayout
import app.ads2.HakiConfigs
import dev.norletor.haki.ads.inline.InlineAdView
import timber.log.Timber

/**
 * How an ad is displayed: the dialog while a full-screen ad loads, the container of an inline ad
 * and its native layout, and what runs when the ad shows.
 */
class DisplayOptions @JvmOverloads constructor(
    val dialogOption: DialogOption = NoDialog,
    val adView: InlineAdView? = null,
    val nativeAdView: NativeAdLayout? = null,
) {
    /**
     * Runs from the listener's onAdShowed; the default does nothing.
     */
    var tracker: () -> Unit = {}
}

/**
 * Shows this ad (a placement's chain) and runs [onComplete] exactly once when it ends, however it
 * ends (closed, no fill, timeout, disabled, skipped, or an exception here).
 */
fun Ad.display(activity: Activity, options: DisplayOptions, onComplete: (AdResult) -> Unit) {
    var done = false
    val once: (AdResult) -> Unit = { result ->
        if (!done) {
            // The flag is set before onComplete runs, so a completion reported again from inside
            // onComplete is also ignored.
            done = true
            onComplete(result)
        }
    }
    val request = AdRequest(name(), options.dialogOption, HakiConfigs.fullscreenTimeout.value)
    val listener = object : AdEventListener {
        override fun onAdShowed(ad: Ad) {
            // A throwing tracker is only logged, so tracking never interrupts the show.
            runCatching { options.tracker() }.onFailure { Timber.w(it, "tracker") }
        }
    }
    try {
        // Passing once rather than onComplete means a show that completes and then throws still
        // reports a single result.
        show(activity, request, listener, once)
    } catch (e: Exception) {
        Timber.e(e, "display %s", this)
        once(AdResult(this, ads.ShowStatus.SHOW_FAILED, message = e.message))
    }
}
