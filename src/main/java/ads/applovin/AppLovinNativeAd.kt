/*
 * Loads an AppLovin MAX native ad into a template-bound MaxNativeAdView and exposes it as a
 * NativeAd2. loadAd attaches revenue and native-ad listeners to a MaxNativeAdLoader, binds the
 * title, body, icon, media, options and button ids, and loads into a new view. createAdView
 * expects the LoadedAd payload to be a Pair of the MaxAd and that view, and hooks the shown
 * callback before returning the view.
 */
package ads.applovin

import adformat.NativeAd2
import android.app.Activity
import android.view.View
import app.ads.fullscreen.AdConfig
import app.ads.fullscreen.AdListener
import app.ads.fullscreen.LoadedAd
import app.ads.fullscreen.RevenueListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.wallpapers.wallpaper4k.livewallpaper.R
import dev.norletor.haki.ads.base.AdType
import views.setupNativeView

internal class AppLovinNativeAd(
    adUnitId: String
) : BaseAdapter(adUnitId), NativeAd2 {

    override fun type(): AdType = AdType.NATIVE

    override fun createAdView(activity: Activity, loadedAd: LoadedAd, config: AdConfig): View {
        // At runtime only the Pair type is checked here; the element types are not verified by
        // this cast.
        @Suppress("UNCHECKED_CAST")
        val data = loadedAd.ad as Pair<MaxAd, MaxNativeAdView>

        val maxAd = data.first
        val nativeAdView = data.second
        nativeAdView.setupNativeView { onNativeAdShown(activity, maxAd) }
        return nativeAdView
    }

    override fun loadAd(context: Activity, listener: AdListener, request: AdConfig) {
        val nativeAdLoader = MaxNativeAdLoader(adUnitId, context).apply {
            setRevenueListener(RevenueListener(this@AppLovinNativeAd, listener))
            setNativeAdListener(NativeAdListener(this@AppLovinNativeAd, listener))
        }

        //Set view binder

        val builder = MaxNativeAdViewBinder.Builder(request.unit.id)
            .setTitleTextViewId(R.id.haki_ad_native_title)
            .setBodyTextViewId(R.id.haki_ad_native_body)
            .setIconImageViewId(R.id.haki_ad_native_icon)
            .setMediaContentViewGroupId(R.id.haki_ad_native_media)
            .setOptionsContentViewGroupId(R.id.haki_ad_native_options)
            .setCallToActionButtonId(R.id.haki_ad_native_button)
            .build()

        val view = MaxNativeAdView(builder, context)
        nativeAdLoader.loadAd(view)
    }
}
