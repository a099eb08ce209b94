/*
 * Loads a native ad through AdLoader and binds it into an inflated NativeAdView. renderView starts
 * the load. When an ad is filled, onAdLoadedCallback wraps it with its network info into a
 * LoadedAd and reports it to the listener, while failures go through BannerFailListener.
 * createView then inflates the style's layout, fills the title, body, button, icon and media,
 * registers each with the NativeAdView, and ties the ad's lifetime to the view's detach.
 */
package ads.admob

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import app.ads.fullscreen.AdConfig
import app.ads.fullscreen.AdListener
import app.ads.fullscreen.LoadedAd
import app.ads.inline.NativeAd2
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.wallpapers.wallpaper4k.livewallpaper.R
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.inline.NativeBody
import dev.norletor.haki.ads.inline.NativeButton
import dev.norletor.haki.ads.inline.NativeIcon
import dev.norletor.haki.ads.inline.NativeMedia
import dev.norletor.haki.ads.inline.NativeTitle
import androidx.core.view.doOnDetach
import app.ads.fullscreen.NetworkInfo
import dev.norletor.haki.ads.base.Network

class AdMobNativeAd(unitId: String) : BannerProviderBase(unitId,), NativeAd2 {
    override fun type(): AdType {
        return AdType.NATIVE

    }

    override fun createView(activity: Activity, loadedAd: LoadedAd, config: AdConfig): View {
        val ad = loadedAd.result as NativeAd
        val layoutId = config.style.layoutRes
        val inflater = LayoutInflater.from(activity)
        // The layout's root must be a NativeAdView, or the cast throws; no parent is passed, so
        // the caller attaches the returned view.
        val view = inflater.inflate(layoutId, null) as NativeAdView

        val titleView = view.findViewById<NativeTitle>(R.id.haki_ad_native_title)
        titleView?.text = ad.headline
        view.headlineView = titleView

        val bodyView = view.findViewById<NativeBody>(R.id.haki_ad_native_body)
        bodyView?.let {
            val body = ad.body
            if (body.isNullOrEmpty()) {
                // INVISIBLE rather than GONE keeps the body's space, so the layout does not shift
                // when an ad has no body text.
                it.visibility = View.INVISIBLE
            } else {
                it.visibility = View.VISIBLE
            }
            it.text = body
        }
        view.bodyView = bodyView

        // The call-to-action button is the one required asset; a layout without it makes
        // createView throw.
        val buttonView = view.findViewById<NativeButton>(R.id.haki_ad_native_button)
            ?: throw Exception("R.id.ad_call_to_action not found")
        if (ad.callToAction == null) {
            buttonView.visibility = View.INVISIBLE
        } else {
            buttonView.visibility = View.VISIBLE
            buttonView.text = ad.callToAction
        }
        view.callToActionView = buttonView

        val icon = view.findViewById<NativeIcon>(R.id.haki_ad_native_icon)
        icon?.let {
            if (ad.icon == null) {
                val context = activity.applicationContext
                // With no icon from the ad, a bundled placeholder is shown; the application
                // context keeps Glide's request from being tied to the activity's lifecycle.
                Glide.with(context).load(R.drawable.haki_ad_icon_boilerplate).into(it)
            } else {
                it.setImageDrawable(ad.icon?.drawable)
            }
        }
        view.iconView = icon

        val mediaView = view.findViewById<NativeMedia>(R.id.haki_ad_native_media)
        mediaView?.let {
            val mediaContent = ad.mediaContent
            if (mediaContent != null) {
                it.mediaContent = mediaContent
            }
        }
        view.mediaView = mediaView
        // The ad is assigned only after every asset view is registered, so the SDK picks up those
        // views.
        view.nativeAd = ad
        // The view is single-use: after its first detach the bound ad is destroyed.
        view.doOnDetach {
            ad.destroy()
        }
        return view
    }

    override fun renderView(
        context: Activity,
        listener: AdListener,
        request: AdConfig
    ) {
        AdLoader.Builder(context, unitId)
            .withNativeAdOptions(request.options)
            .forNativeAd {
                onAdLoadedCallback(listener, it)
            }
            .withAdListener(BannerFailListener(this, listener))
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /** A filled native ad: the listener gets it loaded, then as the request's result. */
    private fun onAdLoadedCallback(listener: AdListener, ad: NativeAd) {
        val info = ad.responseInfo
        // adSourceName is null when the response info or its loaded adapter info is missing.
        val result = LoadedAd(this, ad, listener, NetworkInfo(Network.ADMOB, info?.loadedAdapterResponseInfo?.adSourceName, info))
        listener.onAdLoaded(result)
        listener.onResultReady(result)
    }

    companion object {
        const val NONE = 0
    }
}
