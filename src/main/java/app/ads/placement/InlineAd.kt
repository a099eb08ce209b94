/*
 * Loads AdMob banner and native ads into an InlineAdView for one placement. show first checks the
 * container and the placement, then shows a placeholder, with a shimmer when spinner is set. A
 * native ad then loads through an AdLoader, while a banner loads in an AdView sized by a provider
 * for its type. Both paths end in the local hide or shown helpers, which settle the container and
 * call onDone. A shown container is watched so it stays hidden during full-screen ads, and a
 * native ad is destroyed once its view leaves the window.
 */
package app.ads.placement

import android.app.Activity
import android.view.View
import adplacement.Placement
import adtype.switchmap.AdManager
import adtype.switchmap.TestAdDetector
import ads.admob.AdMobBannerAd
import ads.admob.AdaptiveBannerProvider
import ads.admob.CollapsibleBannerProvider
import ads.admob.RectangleBannerProvider
import app.ads.fullscreen.AdConfig
import app.ads.fullscreen.DefaultDialog
import app.ads.ext.DisplayOptions
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads.InlineAdDispatchJob
import app.ads.inline.NativeAdLayout
import com.wallpapers.wallpaper4k.livewallpaper.R
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.Network
import dev.norletor.haki.ads.inline.InlineAdView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/** What an inline ad reports: clicked, shown. */
class NativeAdContainer(val onAdClick: () -> Unit = {}, val onAdShown: () -> Unit = {})

/**
 * A banner or native ad in an InlineAdView. The container shows a shimmer while loading; when the
 * network fills, the ad view goes in and the container shows; on no fill, with the placement
 * disabled, or with no container, the container is hidden. [onDone] always runs (true = shown).
 */
class InlineAd(val placement: Placement, private val spinner: Boolean) {

    // For the early exits, onDone runs before show returns. After a load starts, onDone runs from
    // the network's callback.
    fun show(activity: Activity, options: DisplayOptions, container: NativeAdContainer, onDone: (Boolean) -> Unit) {
        val view = options.adView
        if (view == null) {
            onDone(false)
            return
        }
        // hide leaves the container GONE and reports false; it does not remove the placeholder
        // view.
        fun hide() {
            view.hideShimmer()
            view.visibility = View.GONE
            onDone(false)
        }
        // shown swaps the placeholder for the real ad view and makes the container visible. It
        // then starts the full-screen watch and calls container.onAdShown before onDone(true).
        fun shown(adView: View) {
            view.hideShimmer()
            view.replaceAdView(adView)
            view.visibility = View.VISIBLE
            hideDuringFullscreen(activity, view)
            TestAdDetector.detectTestAd(adView)
            container.onAdShown()
            onDone(true)
        }
        val manager = AdManager.INSTANCE
        val type = placement.type()
        val network = placement.network()
        // A placement without its own unit id takes the manager's default for its type and
        // network; if that is null too, the ad is hidden.
        val unitId = placement.unitId() ?: manager.defaultUnitId(type, network)
        // Only AdMob banners and natives are wired; other networks have nothing to show.
        if (!manager.adsEnabled || !placement.enabled() || unitId == null || network != Network.ADMOB ||
            !(type.isBanner() || type.isNative())
        ) {
            hide()
            return
        }
        // Without a native layout in options, smallLayout001 serves both as the native placeholder
        // and as the layout the native ad is bound into.
        val style = options.nativeAdView ?: NativeAdLayout.smallLayout001
        // While it loads, the container holds the placeholder of its kind (InlineAdBase's choice).
        val placeholder = when {
            type.isBannerRectangle() -> R.layout.haki_banner_rectangle_placeholder_layout
            type.isBanner() -> R.layout.haki_banner_placeholder_layout
            else -> style.layoutRes
        }
        // The placeholder is inflated against view for its layout params but not attached;
        // replaceAdView puts it in the container.
        view.replaceAdView(LayoutInflater.from(activity).inflate(placeholder, view, false))
        view.visibility = View.VISIBLE
        if (spinner) view.showShimmer(true)
        if (type.isNative()) {
            // On the native path, the loader's callback binds the ad into style's layout and shows
            // it, and a failed load hides the container. The return below keeps the banner setup
            // from running for natives.
            AdLoader.Builder(activity, unitId)
                .forNativeAd { ad -> shown(bindNative(activity, ad, style)) }
                .withAdListener(object : AdListener() {
                    override fun onAdClicked() = container.onAdClick()

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Timber.d("inline %s: %s", placement.id, loadAdError.message)
                        hide()
                    }
                })
                .build()
                .loadAd(AdRequest.Builder().build())
            return
        }
        // The AdMob banner of the placement's type gives the size (AdMob loads no banner without
        // one) and the request (a collapsible one asks for its position).
        val banner = when {
            type.isBannerRectangle() -> RectangleBannerProvider(unitId)
            type.isCollapsible() -> CollapsibleBannerProvider(unitId, type)
            type == AdType.BANNER_ADAPTIVE -> AdaptiveBannerProvider(unitId)
            else -> AdMobBannerAd(unitId)
        }
        val request = AdConfig(view, style, DefaultDialog.secondaryDialog, 0)
        val adView = AdView(activity)
        adView.adSize = banner.getAdSize(activity, request)
        adView.adUnitId = unitId
        adView.adListener = object : AdListener() {
            // With this flag, later onAdLoaded calls on the same AdView do nothing, so shown and
            // onDone run only once. A failure after the first load leaves the banner in place.
            private var loaded = false

            override fun onAdLoaded() {
                if (loaded) return
                loaded = true
                shown(adView)
            }

            override fun onAdClicked() = container.onAdClick()

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Timber.d("inline %s: %s", placement.id, loadAdError.message)
                if (!loaded) hide()
            }
        }
        adView.loadAd(banner.buildAdRequest(request))
    }

    /**
     * While a full-screen ad shows, the shown container is invisible (InlineAdDispatchJob), for the
     * life of its screen's view; one watch a container (a refilled or rebound one replaces its own).
     */
    private fun hideDuringFullscreen(activity: Activity, view: InlineAdView) {
        // The view tree's lifecycle owner is preferred, so the watch ends with the screen's view.
        // Without one, the activity is used; with neither, no watch starts.
        val owner = view.findViewTreeLifecycleOwner() ?: activity as? LifecycleOwner ?: return
        (view.getTag(R.id.haki_inline_fullscreen_watch) as? Job)?.cancel()
        // The new job goes back into the same tag for the next call to cancel.
        view.setTag(R.id.haki_inline_fullscreen_watch, owner.lifecycleScope.launch { InlineAdDispatchJob(view).dispatch(this) })
    }

    /** The native ad's view: [style]'s layout (a NativeAdView) with the ad's assets bound. */
    private fun bindNative(activity: Activity, ad: NativeAd, style: NativeAdLayout): View {
        val view = LayoutInflater.from(activity).inflate(style.layoutRes, null) as NativeAdView
        // Each asset is bound only if the layout has its view id, so a layout may leave any of
        // them out. Registering each view on the NativeAdView lets the SDK attribute clicks and
        // impressions to it.
        view.findViewById<TextView>(R.id.haki_ad_native_title)?.let {
            it.text = ad.headline
            view.headlineView = it
        }
        view.findViewById<TextView>(R.id.haki_ad_native_body)?.let {
            it.text = ad.body
            // An empty or null body stays in the layout but invisible, so nothing shifts; the call
            // to action is hidden only when it is null.
            it.visibility = if (ad.body.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            view.bodyView = it
        }
        view.findViewById<TextView>(R.id.haki_ad_native_button)?.let {
            it.text = ad.callToAction
            it.visibility = if (ad.callToAction == null) View.INVISIBLE else View.VISIBLE
            view.callToActionView = it
        }
        view.findViewById<ImageView>(R.id.haki_ad_native_icon)?.let {
            // The icon and media are filled only when the ad has them; the views are registered
            // either way.
            ad.icon?.drawable?.let(it::setImageDrawable)
            view.iconView = it
        }
        view.findViewById<MediaView>(R.id.haki_ad_native_media)?.let {
            ad.mediaContent?.let { content -> it.mediaContent = content }
            view.mediaView = it
        }
        // nativeAd is set after the asset views are registered, so the registration covers them.
        view.nativeAd = ad
        // Destroyed once the view, attached by then, leaves the window (not at once: it is not attached yet).
        view.doOnAttach { it.doOnDetach { ad.destroy() } }
        return view
    }

    // display is show with a container whose click and shown callbacks do nothing.
    fun display(activity: Activity, options: DisplayOptions, onDone: (Boolean) -> Unit) =
        show(activity, options, NativeAdContainer(), onDone)
}
