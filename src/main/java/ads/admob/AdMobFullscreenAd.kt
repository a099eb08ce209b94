/*
 * Implements all four full-screen unit interfaces with one class, switching on the AdType given at
 * construction. fetch is the single loading path: load() calls it with an empty callback to
 * preload, and show() calls it with the callback that displays the ad. The fields loaded, loading
 * and waiting are shared by both callers, so a load already under way is joined rather than
 * repeated. Inside show(), a local finished flag and a posted timeout decide whether a load
 * failure, the timeout, the dismissal or a show failure completes the request.
 */
package ads.admob

import android.app.Activity
import android.os.Handler
import android.os.Looper
import ads.Ad
import ads.AdEventListener
import ads.AdRequest
import ads.AdResult
import ads.ShowStatus
import app.ads.fullscreen.ShowDialog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.StandInFullScreenAd
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.Network
import fullscreen.InterstitialAd as InterstitialUnit
import fullscreen.RewardedAd as RewardedUnit
import fullscreen.RewardedInterstitialAd as RewardedInterstitialUnit
import fullscreen.AppOpenAd as AppOpenUnit
import logging.LogDelegate
import timber.log.Timber
import com.google.android.gms.ads.AdRequest as GmsAdRequest

/**
 * An AdMob full-screen unit (interstitial, rewarded, app-open): keeps one preloaded ad; show()
 * shows the request's loading dialog (at least 400 ms), uses the preloaded ad or loads one (within
 * the request's timeout), shows it, and completes when it closed, or at once with NO_FILL,
 * TIMEOUT or SHOW_FAILED. It completes exactly once, on the main thread.
 */
class AdMobFullscreenAd(private val type: AdType, val unitId: String) :
    InterstitialUnit, RewardedUnit, RewardedInterstitialUnit, AppOpenUnit {

    private val log: Timber.Tree by LogDelegate("AdMobFullscreen")
    /**
     * Both the timeout and the delayed dialog dismissal are posted to the main looper.
     */
    private val main = Handler(Looper.getMainLooper())

    /** The preloaded ad, if any. */
    private var loaded: StandInFullScreenAd? = null
    /**
     * True from the start of a network load until done() runs. While it is true, further fetch
     * calls only queue their callback.
     */
    private var loading = false
    /**
     * Callbacks of every fetch made while one load is in flight. done() answers all of them with
     * the same ad or error.
     */
    private val waiting = mutableListOf<(StandInFullScreenAd?, String?) -> Unit>()

    override fun type() = type
    override fun network() = Network.ADMOB
    override fun name() = unitId

    /**
     * The empty callback ignores the result, but done() still stores a loaded ad in loaded, so the
     * next show() uses it at once.
     */
    override fun load(activity: Activity) {
        fetch(activity) { _, _ -> }
    }

    private fun fetch(activity: Activity, onResult: (StandInFullScreenAd?, String?) -> Unit) {
        // A ready ad answers at once without touching waiting or loading. The ad is not cleared
        // here; show() clears it when it displays it.
        loaded?.let {
            onResult(it, null)
            return
        }
        // Queued before the loading check, so a caller that joins an in-flight load still gets its
        // result.
        waiting.add(onResult)
        if (loading) return
        loading = true
        val request = GmsAdRequest.Builder().build()
        // Runs from the SDK's load callback. It copies and clears waiting before invoking, so a
        // callback that calls fetch again queues into a fresh list instead of the one being
        // iterated. On failure loaded becomes null, so the next fetch starts a new load.
        fun done(ad: StandInFullScreenAd?, error: String?) {
            loading = false
            loaded = ad
            val callbacks = waiting.toList()
            waiting.clear()
            callbacks.forEach { it(ad, error) }
        }
        // REWARDED_INTERSTITIAL loads through the RewardedAd API. Every type other than the
        // rewarded types and APP_OPEN, including UNDEFINED and the banner types, loads as an
        // interstitial.
        when (type) {
            AdType.REWARDED, AdType.REWARDED_INTERSTITIAL -> RewardedAd.load(activity, unitId, request, object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) = done(ad, null)
                override fun onAdFailedToLoad(loadAdError: LoadAdError) = done(null, loadAdError.message)
            })
            AdType.APP_OPEN -> AppOpenAd.load(activity, unitId, request, 1, object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) = done(ad, null)
                override fun onAdFailedToLoad(loadAdError: LoadAdError) = done(null, loadAdError.message)
            })
            else -> InterstitialAd.load(activity, unitId, request, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) = done(ad, null)
                override fun onAdFailedToLoad(loadAdError: LoadAdError) = done(null, loadAdError.message)
            })
        }
    }

    override fun show(activity: Activity, request: AdRequest, listener: AdEventListener, onCompleted: (AdResult) -> Unit) {
        val dialog = (request.dialogOptions as? ShowDialog)?.dialog
        val dialogShownAt = System.currentTimeMillis()
        // Makes completion one-shot: whichever of timeout, load result, dismissal or show failure
        // arrives first wins, and later calls to finish return early.
        var finished = false
        // Set by the reward callback and read only when finish builds the AdResult, so a reward
        // granted before dismissal gives rewarded = true.
        var rewarded = false
        var timeout: Runnable? = null

        fun finish(status: ShowStatus, message: String? = null) {
            if (finished) return
            finished = true
            // Removes the pending timeout, so it no longer fires after another path has completed
            // the request.
            timeout?.let { main.removeCallbacks(it) }
            log.d("%s %s: %s %s", type, unitId, status, message ?: "")
            val complete = Runnable { onCompleted(AdResult(this, status, rewarded, message)) }
            if (dialog != null && dialog.isShowing) {
                // The loading dialog stays at least MIN_SHOW_MS, then goes before the caller goes on.
                val wait = ShowDialog.MIN_SHOW_MS - (System.currentTimeMillis() - dialogShownAt)
                // Example: if the dialog appeared 150 ms ago, completion waits MIN_SHOW_MS minus
                // 150 ms. If the dialog has been up longer than MIN_SHOW_MS, the negative wait is
                // coerced to 0 and runs on the next main-loop turn.
                main.postDelayed({
                    // runCatching keeps a throwing dismiss from stopping the completion that
                    // follows.
                    runCatching { dialog.dismiss() }
                    complete.run()
                }, wait.coerceAtLeast(0))
            } else {
                // With no dialog, or one no longer showing, completion runs synchronously on the
                // thread that called finish.
                complete.run()
            }
        }

        // Skipped while the activity is finishing. finish then finds no dialog showing and
        // completes without the delay.
        if (dialog != null && !activity.isFinishing) {
            runCatching { dialog.show() }.onFailure { log.w(it, "loading dialog") }
        }
        // Armed before fetch, so even a load that never calls back ends the request with TIMEOUT
        // after loadTimeout ms.
        timeout = Runnable { finish(ShowStatus.TIMEOUT, "load timeout ${request.loadTimeout} ms") }
        main.postDelayed(timeout, request.loadTimeout)

        // A load that answers after the timeout returns here unused. done() has still stored the
        // ad in loaded, so the next show displays it without loading.
        fetch(activity) { ad, error ->
            if (finished) return@fetch
            if (ad == null) {
                listener.onAdLoadFailed(this, error ?: "no fill")
                finish(ShowStatus.NO_FILL, error)
                return@fetch
            }
            listener.onAdLoaded(this)
            // One ad shows once: the next show loads a new one.
            loaded = null
            // The load is over, so the timeout no longer applies. Only dismissal or a show failure
            // can finish the request from here, however long the ad stays up.
            timeout?.let { main.removeCallbacks(it) }
            // Dismissed directly so it does not cover the ad. finish later finds it not showing
            // and completes without the minimum-display delay.
            if (dialog != null) runCatching { dialog.dismiss() }
            // Installed before the ad's show call, so no full-screen event is missed.
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() = listener.onAdShowed(this@AdMobFullscreenAd)
                override fun onAdImpression() = listener.onAdImpression(this@AdMobFullscreenAd)
                override fun onAdClicked() = listener.onAdClicked(this@AdMobFullscreenAd)
                override fun onAdDismissedFullScreenContent() {
                    listener.onAdDismissed(this@AdMobFullscreenAd)
                    finish(ShowStatus.SHOWN)
                }
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    listener.onAdShowFailed(this@AdMobFullscreenAd, adError.message)
                    finish(ShowStatus.SHOW_FAILED, adError.message)
                }
            }
            // Catches exceptions thrown synchronously by the SDK's show, so the request still
            // completes, with SHOW_FAILED.
            try {
                // Both rewarded types were loaded as RewardedAd, so both take the rewarded branch.
                // An ad of any other class completes as SHOW_FAILED.
                when (ad) {
                    is RewardedAd -> ad.show(activity) { item ->
                        rewarded = true
                        listener.onUserRewarded(this, item.amount, item.type)
                    }
                    is AppOpenAd -> ad.show(activity)
                    is InterstitialAd -> ad.show(activity)
                    else -> finish(ShowStatus.SHOW_FAILED, "unknown ad $ad")
                }
            } catch (e: Exception) {
                finish(ShowStatus.SHOW_FAILED, e.message)
            }
        }
    }

    override fun toString() = "AdMobFullscreenAd($type, $unitId)"
}
