package app.ads.placement

import android.app.Activity
import android.view.View
import adplacement.Placement
import adtype.switchmap.AdManager
import app.ads.ext.DisplayOptions
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import dev.norletor.haki.ads.base.Network
import timber.log.Timber

/** What an inline ad reports: clicked, shown. */
class NativeAdContainer(val onAdClick: () -> Unit = {}, val onAdShown: () -> Unit = {})

/**
 * A banner or native ad in an InlineAdView. The container shows a shimmer while loading; when the
 * network fills, the ad view goes in and the container shows; on no fill, with the placement
 * disabled, or with no container, the container is hidden. [onDone] always runs (true = shown).
 */
class InlineAd(val placement: Placement, private val spinner: Boolean) {

    fun show(activity: Activity, options: DisplayOptions, container: NativeAdContainer, onDone: (Boolean) -> Unit) {
        val view = options.adView
        if (view == null) {
            onDone(false)
            return
        }
        fun hide() {
            view.hideShimmer()
            view.visibility = View.GONE
            onDone(false)
        }
        val manager = AdManager.INSTANCE
        val type = placement.type()
        val network = placement.network()
        val unitId = placement.unitId() ?: manager.defaultUnitId(type, network)
        // Only AdMob banners are wired; natives and other networks have nothing to show.
        if (!manager.adsEnabled || !placement.enabled() || unitId == null || network != Network.ADMOB || !type.isBanner()) {
            hide()
            return
        }
        if (spinner) view.showShimmer(true)
        val adView = AdView(activity)
        adView.adUnitId = unitId
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                view.hideShimmer()
                view.replaceAdView(adView)
                view.visibility = View.VISIBLE
                container.onAdShown()
                onDone(true)
            }

            override fun onAdClicked() = container.onAdClick()

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Timber.d("inline %s: %s", placement.id, loadAdError.message)
                hide()
            }
        }
        adView.loadAd(AdRequest.Builder().build())
    }

    fun display(activity: Activity, options: DisplayOptions, onDone: (Boolean) -> Unit) =
        show(activity, options, NativeAdContainer(), onDone)
}
