/*
 * Loads and shows an anchored adaptive banner. renderView builds an AdView sized to the
 * container's width, connects load and paid-event callbacks to the given AdListener, and starts
 * the load. createView later returns that loaded AdView itself as the view to show. getAdSize and
 * buildAdRequest are open, so subclasses can change the size or the request.
 */
package ads.admob

import android.app.Activity
import android.view.View
import app.ads.fullscreen.AdConfig
import app.ads.fullscreen.LoadedAd
import app.ads.fullscreen.AdListener
import app.ads.fullscreen.RevenueListener
import app.ads.inline.BannerAd
import collect.ActivityUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import dev.norletor.haki.ads.base.AdType

open class AdMobBannerAd(unitId: String): BannerProviderBase(unitId,), BannerAd {

    override fun type(): AdType = AdType.BANNER

    final override fun createView(activity: Activity, loadedAd: LoadedAd, config: AdConfig): View {
        // The loaded result must be the AdView built in renderView; any other type throws
        // ClassCastException.
        val ad = loadedAd.result as AdView
        return ad
    }

    final override fun renderView(context: Activity, listener: AdListener, request: AdConfig) {
        val adView = AdView(context)
        adView.adSize = getAdSize(context, request)
        adView.adUnitId = unitId
        adView.adListener = BannerListener(this, listener, adView)
        adView.onPaidEventListener = RevenueListener(this, listener)
        adView.loadAd(buildAdRequest(request))

    }

    open fun getAdSize(context: Activity, request: AdConfig): AdSize {
        val container = request.container
        val width = ActivityUtils.getScreenWidthDp(context, container)
        // The SDK picks the height for this dp width in the current orientation.
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width)
        return adSize

    }

    /** 创建广告请求
     * @param request 广告请求参数
     * @return 广告请求
     */
    open fun buildAdRequest(request: AdConfig,): AdRequest {
        return AdRequest.Builder().build()
    }

}
