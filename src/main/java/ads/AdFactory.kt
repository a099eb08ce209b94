/*
 * Builds ad objects for a network, ad type and unit id, and keeps each one in a map keyed by all
 * three. createAd picks the network-specific class through a nested when and stores it on a cache
 * miss. createTypedAd calls createAd, casts the result to the matching inline or fullscreen
 * interface, and wraps it in a type-specific wrapper. A null unit id goes straight to the type's
 * dummy ad without touching the cache. Equality and hashing look only at the mediations list.
 */
package ads

import adcore.BaseAd
import ads.applovin.AppLovinBannerAd
import ads.applovin.AppLovinNativeAd
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.AdType.*
import dev.norletor.haki.ads.base.Network
import fullscreen.AppOpenAd
import fullscreen.InterstitialAd
import fullscreen.RewardedAd
import fullscreen.RewardedInterstitialAd
import inlineads.AdaptiveBannerAd
import inlineads.BannerAd
import inlineads.CollapsibleBannerAd
import inlineads.NativeAd2
import inlineads.RectangleBannerAd
import logging.TreeDelegate

class AdFactory {
    /**
     * Sole input to equals, hashCode and toString.
     */
    private val mediations: MutableList<Any> = mutableListOf()
    private val log by TreeDelegate("HakiAdFactory")

    /**
     * Holds one ad per network, type and unit id key for the life of the factory, such as
     * ADMOB_BANNER_abc when the enums print their names; this class adds entries but never removes
     * them.
     */
    val cache = mutableMapOf<String, BaseAd>()
    /**
     * Repeated calls with the same arguments return the same cached instance; otherwise a new ad
     * is built and cached.
     */
    fun createAd(network: Network, adType: AdType, unitId: String?): BaseAd {
        log.d("create ad $network $adType $unitId")
        // A null unit id is logged as an error and answered with a dummy ad that is not cached.
        if (unitId == null) {
            log.e("unitId is null")
            return adType.dummyAd()
        }

        // The also block is attached to the when expression, not to the elvis, so it runs and
        // writes the cache only on a miss.
        return cache["${network}_${adType}_$unitId"] ?: when (network) {
            Network.ADMOB -> when (adType) {
                BANNER -> admob.AdmobBannerAd(unitId)
                BANNER_ADAPTIVE -> admob.AdmobAdaptiveBannerAd(unitId)
                BANNER_RECTANGLE -> admob.AdmobRectangleBannerAd(unitId)
                // Only the Admob collapsible banner receives the ad type, which lets it tell top
                // from bottom; the other networks take just the unit id.
                AdType.BANNER_COLLAPSIBLE_BOTTOM -> admob.AdmobCollapsibleBannerAd(unitId, adType)
                AdType.BANNER_COLLAPSIBLE_TOP -> admob.AdmobCollapsibleBannerAd(unitId, adType)
                NATIVE -> admob.AdmobNativeAd(unitId)
                INTERSTITIAL -> admob.AdmobInterstitialAd(unitId)
                APP_OPEN -> admob.AdmobAppOpenAd(unitId)
                REWARDED -> admob.AdmobRewardedAd(unitId)
                REWARDED_INTERSTITIAL -> admob.AdmobRewardedInterstitialAd(unitId)
                // Unlike the null-id case, this dummy ad is cached under its key.
                UNDEFINED -> adType.dummyAd()
            }

            Network.APPLOVIN -> when (adType) {
                BANNER -> AppLovinBannerAd(unitId)
                BANNER_ADAPTIVE -> applovin.AppLovinAdaptiveBannerAd(unitId)
                BANNER_RECTANGLE -> applovin.AppLovinRectangleBannerAd(unitId)
                // Top and bottom share one AppLovin class, but their cache keys differ, so each
                // gets its own instance.
                AdType.BANNER_COLLAPSIBLE_BOTTOM,
                AdType.BANNER_COLLAPSIBLE_TOP -> applovin.AppLovinCollapsibleBannerAd(unitId)
                NATIVE -> AppLovinNativeAd(unitId)
                INTERSTITIAL -> applovin.AppLovinInterstitialAd(unitId)
                APP_OPEN -> applovin.AppLovinAppOpenAd(unitId)
                REWARDED -> applovin.AppLovinRewardedAd(unitId)
                REWARDED_INTERSTITIAL -> applovin.AppLovinRewardedInterstitialAd(unitId)
                UNDEFINED -> adType.dummyAd()
            }

            Network.PANGLE -> when (adType) {
                BANNER -> pangle.PangleBannerAd(unitId)
                BANNER_ADAPTIVE -> pangle.PangleAdaptiveBannerAd(unitId)
                BANNER_RECTANGLE -> pangle.PangleRectangleBannerAd(unitId)
                // As with AppLovin, top and bottom get separate cached instances of one class.
                AdType.BANNER_COLLAPSIBLE_BOTTOM,
                AdType.BANNER_COLLAPSIBLE_TOP -> pangle.PangleCollapsibleBannerAd(unitId)
                NATIVE -> pangle.PangleNativeAd(unitId)
                INTERSTITIAL -> pangle.PangleInterstitialAd(unitId)
                APP_OPEN -> pangle.PangleAppOpenAd(unitId)
                REWARDED -> pangle.PangleRewardedAd(unitId)
                REWARDED_INTERSTITIAL -> pangle.PangleRewardedInterstitialAd(unitId)
                UNDEFINED -> adType.dummyAd()
            }
        }.also {
            cache["${network}_${adType}_$unitId"] = it
        }
    }

    /**
     * Each call builds a new wrapper around the cached inner ad, so wrappers for the same key
     * share one underlying ad. Each cast requires createAd to return an object implementing that
     * type's interface, the null-id dummy included, or it throws ClassCastException.
     */
    fun createTypedAd(network: Network, adType: AdType, unitId: String?): BaseAd {
        return when (adType) {
            BANNER -> BannerAdWrapper(createAd(network, BANNER, unitId) as BannerAd)
            BANNER_RECTANGLE -> RectangleBannerAdWrapper(createAd(network, BANNER_RECTANGLE, unitId) as RectangleBannerAd)
            AdType.BANNER_COLLAPSIBLE_BOTTOM -> CollapsibleBannerAdWrapper(
                createAd(
                    network,
                    AdType.BANNER_COLLAPSIBLE_BOTTOM,
                    unitId
                ) as CollapsibleBannerAd
            )

            AdType.BANNER_COLLAPSIBLE_TOP -> CollapsibleBannerAdWrapper(
                createAd(
                    network,
                    AdType.BANNER_COLLAPSIBLE_TOP,
                    unitId
                ) as CollapsibleBannerAd
            )

            BANNER_ADAPTIVE -> AdaptiveBannerAdWrapper(
                createAd(
                    network,
                    BANNER_ADAPTIVE, unitId
                ) as AdaptiveBannerAd
            )

            NATIVE -> NativeAdWrapper(createAd(network, NATIVE, unitId) as NativeAd2)
            INTERSTITIAL -> InterstitialAdWrapper(
                createAd(
                    network,
                    INTERSTITIAL, unitId
                ) as InterstitialAd
            )

            APP_OPEN -> AppOpenAdWrapper(createAd(network, APP_OPEN, unitId) as AppOpenAd)
            REWARDED -> RewardedAdWrapper(
                createAd(
                    network,
                    REWARDED,
                    unitId
                ) as RewardedAd
            )

            REWARDED_INTERSTITIAL -> RewardedInterstitialAdWrapper(
                createAd(
                    network,
                    REWARDED_INTERSTITIAL, unitId
                ) as RewardedInterstitialAd
            )

            // UNDEFINED skips createAd, so nothing is cached or wrapped.
            UNDEFINED -> adType.dummyAd()
        }
    }

    /**
     * Two factories with equal mediations lists compare equal even if their caches differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdFactory) return false
        return mediations == other.mediations
    }

    override fun hashCode(): Int = mediations.hashCode()

    override fun toString(): String = "AdFactory(mediations=$mediations)"

}
