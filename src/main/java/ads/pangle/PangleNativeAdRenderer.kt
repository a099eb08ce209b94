/*
 * Loads a Pangle native ad for the slot and later shows it inside an AdMob NativeAdView layout.
 * renderView starts the load with a fresh PAGNativeRequest and passes this renderer and the
 * caller's callback to NativeAdLoadListener. createView takes the PAGNativeAd from
 * LoadedAd.result, fills whichever asset views the configured layout contains, and registers them
 * with the ad for interaction. When the result is not a PAGNativeAd, an empty InlineAdContainer is
 * returned instead.
 */
package ads.pangle

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import com.google.android.gms.ads.nativead.NativeAdView
import com.wallpapers.wallpaper4k.livewallpaper.R
import app.ads.fullscreen.AdConfig
import base.AdListener
import base.AdLoadCallback
import app.ads.fullscreen.LoadedAd
import app.ads.inline.InlineAdContainer
import app.ads.inline.NativeAd2
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.inline.NativeBody
import dev.norletor.haki.ads.inline.NativeButton
import dev.norletor.haki.ads.inline.NativeIcon
import dev.norletor.haki.ads.inline.NativeMedia
import dev.norletor.haki.ads.inline.NativeOptions
import dev.norletor.haki.ads.inline.NativeTitle

class PangleNativeAdRenderer(
    slotId: String
): PangleBannerAdBase(slotId), NativeAd2 {

    override fun type(): AdType = AdType.NATIVE

    override fun renderView(
        context: Activity,
        listener: AdLoadCallback,
        request: AdConfig
    ) {
        val adRequest = PAGNativeRequest()

        PAGNativeAd.loadAd(
            slotId, adRequest, NativeAdLoadListener(
                this, listener
            )
        )

    }

    override fun createView(
        activity: Activity,
        loadedAd: LoadedAd,
        config: AdConfig
    ): View {

        // The as? cast yields null for any other result type, and the function then falls through
        // to the empty container at the end.
        val paNativeAd = (loadedAd.result as? PAGNativeAd)


        paNativeAd?.let { nad ->

            val headlineViews = ArrayList<View>()
            // assetViews ends up holding only the call-to-action button, while headlineViews
            // collects every asset view that was filled; both lists go to
            // registerViewForInteraction below.
            val assetViews = ArrayList<View>()

            val layout = config.style.layoutRes

            val adView = LayoutInflater.from(activity).inflate(
                layout,
                null
            )

            // The layout's root must be a NativeAdView, or this cast throws ClassCastException.
            adView as NativeAdView

            // The ad's logo view fills the options slot, and a tap on that slot calls
            // showPrivacyActivity on the ad.
            adView.findViewById<NativeOptions>(R.id.haki_ad_native_options)
                ?.let { nativeOptions ->

                nativeOptions.addView(
                    nad.nativeAdData.adLogoView, FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )

                nativeOptions.setOnClickListener {
                    nad.showPrivacyActivity()
                }
            }

            adView.findViewById<NativeTitle>(R.id.haki_ad_native_title)
                ?.let { titleView ->

                    titleView.text = nad.nativeAdData.title
                    headlineViews.add(titleView)
                }

            adView.findViewById<NativeBody>(R.id.haki_ad_native_body)
                ?.let { bodyView ->

                    bodyView.visibility = if (nad.nativeAdData.description.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE

                    bodyView.text = nad.nativeAdData.description

                    headlineViews.add(bodyView)
                }

            (adView.findViewById<NativeButton>(R.id.haki_ad_native_button)
                ?: run {

                    // Unlike the other assets, the button is required, so a layout without it
                    // makes createView throw.
                    throw Exception("R.id.ad_call_to_action not found")
                }).let { callToAction ->

                    nad.nativeAdData.buttonText?.let { text ->

                        callToAction.visibility = View.VISIBLE
                        callToAction.text = text
                    }

                    // The button is registered even when buttonText is null; its visibility then
                    // stays as the layout set it.
                    assetViews.add(callToAction)
                    headlineViews.add(callToAction)

                }

            adView.findViewById<NativeIcon>(R.id.haki_ad_native_icon)
                ?.let { iconView ->

                    when {

                        // With no icon data the bundled placeholder drawable is loaded; an icon
                        // whose imageUrl is null leaves the view untouched.
                        nad.nativeAdData.icon == null -> {

                            Glide.with(activity.applicationContext).load(R.drawable.haki_ad_icon_boilerplate).into(iconView)
                        }

                        nad.nativeAdData.icon.imageUrl != null -> Glide.with(activity.applicationContext).load(nad.nativeAdData.icon.imageUrl).into(iconView)

                        else -> Unit
                    }

                    headlineViews.add(iconView)
                }


            adView.findViewById<NativeMedia>(R.id.haki_ad_native_media)
                ?.also { mediaView ->

                    if (nad.nativeAdData.mediaView != null) {
                        // The SDK media view is detached from any earlier parent first, because
                        // Android's addView throws IllegalStateException for a view that already
                        // has a parent.
                        mediaView.removeAllViews()
                        if (nad.nativeAdData.mediaView.parent != null) {
                            (nad.nativeAdData.mediaView.parent as ViewGroup).removeView(
                                nad.nativeAdData.mediaView
                            )
                        }
                        mediaView.addView(nad.nativeAdData.mediaView)
                    }


                    headlineViews.add(mediaView)
                }


            // Interaction events go to NativeAdInteractionListener; loadedAd.listener must be an
            // AdListener, or this cast throws.
            nad.registerViewForInteraction(
                adView, headlineViews, assetViews, null, NativeAdInteractionListener(this, loadedAd.listener as AdListener)
            )

            return adView
        }

        return InlineAdContainer(activity)
    }

    companion object {

        const val defaultLayout = 0
    }


}
