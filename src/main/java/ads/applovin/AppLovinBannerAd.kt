/*
 * Wraps an AppLovin MAX banner as a BannerAd: loadAd builds a MaxAdView, routes its shown, load
 * and revenue events to the caller's AdListener, then starts loading. createAdView casts the
 * LoadedAd payload back to a View, so the payload must be that banner view.
 */
package ads.applovin

import adformat.BannerAd
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import app.ads.fullscreen.AdConfig
import app.ads.fullscreen.AdListener
import app.ads.fullscreen.LoadedAd
import app.ads.fullscreen.RevenueListener
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.Network
import views.setupView

internal open class AppLovinBannerAd(
    adUnitId: String
) : BaseAdapter(adUnitId), BannerAd {

    final override fun getNetwork(): Network = Network.APPLOVIN

    override fun type(): AdType = AdType.BANNER

    final override fun createAdView(activity: Activity, loadedAd: LoadedAd, config: AdConfig): View {
        return loadedAd.ad as View
    }

    final override fun loadAd(context: Activity, listener: AdListener, request: AdConfig) {

        val view = createMaxAdView(context).apply {
            // The setupView callback reports this adapter, not the view, to listener.onAdShown.
            setupView { listener.onAdShown(this@AppLovinBannerAd) }
            setListener(BannerAdListener(this@AppLovinBannerAd, listener, this))
            setRevenueListener(RevenueListener(this@AppLovinBannerAd, listener))
        }

        view.loadAd()
    }

    open fun createMaxAdView(context: Activity): MaxAdView = MaxAdView(adUnitId, context).apply {
        // Height is fixed at 90 dp (at density 2.0, 180 px) while width fills the parent.
        val height = AppLovinSdkUtils.dpToPx(context, 90)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            height
        )

        layoutParams = params
    }

}
