/*
 * Turns a placement id into a show chain. placement() layers the code's values under the placement
 * configs. fullscreenAd() checks the on/off switches, resolves type, network and unit id, reuses a
 * cached network unit and wraps it in a wrapper and the interceptors. createAdRequest and
 * getShowAdProcessor are extra entry points that build a placement with enable true at code level
 * and take the same path. Across calls, only adsEnabled and the unit cache are kept.
 */
package adtype.switchmap

import ads.Ad
import ads.AppOpenAd2
import ads.InterstitialAd2
import ads.RewardedAd2
import ads.RewardedInterstitialAd2
import ads.admob.AdMobFullscreenAd
import ads.mediation.SdkInitializer
import app.ads.AdGuardInterceptor
import app.ads.DebugInterceptor
import app.ads.AdLockInterceptor
import app.ads.AdReloadInterceptor
import app.ads.AdTrackingInterceptor
import app.ads.ChainedAdInterceptor
import app.ads.FrequencyInterceptor
import app.ads2.HakiConfigs
import app.main2.App
import dev.norletor.haki.ads.adapter.empty.EmptyAppOpen
import dev.norletor.haki.ads.adapter.empty.EmptyInterstitial
import dev.norletor.haki.ads.adapter.empty.EmptyRewarded
import dev.norletor.haki.ads.adapter.empty.EmptyRewardedInterstitial
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.EmptyAd
import dev.norletor.haki.ads.base.Network
import dev.norletor.haki.config.SystemConfig
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap

/**
 * The ad manager: resolves a placement's values (code, then the placement configs), keeps one
 * network unit per network/type/unit id, and builds the show chain of a placement:
 * frequency -> guard -> lock -> reload -> tracking -> wrapper (unit, then its empty fallback).
 * Ads switched off, or the placement disabled, give an empty ad that completes at once.
 */
class AdManager private constructor() {

    /** Ads on or off for the whole app (the test-ad guard turns them off). */
    @JvmField
    @Volatile
    var adsEnabled: Boolean = true

    /** Consent and network SDK start-up. */
    val sdkInitializer: SdkInitializer by lazy { SdkInitializer(App.application) }

    /**
     * Keyed by network, type and unit id joined with slashes. Placements that resolve to the same
     * three values share one unit and its preloaded ad.
     */
    private val units = ConcurrentHashMap<String, Ad>()

    /** [id]'s placement: the values the code gives, overridden by the placement configs. */
    fun placement(
        id: String,
        type: AdType? = null,
        network: Network? = null,
        unitId: String? = null,
        enable: Boolean? = null,
        frequency: Long? = null,
    ): Placement {
        // A new Placement on every call; nothing is cached per id, so config changes apply to the
        // next chain built.
        val placement = Placement(id)
        // A null network becomes App.mediation as the code-level value; configs can still override
        // it.
        placement.putCode(type, network ?: App.mediation, unitId, enable, frequency)
        // A failing config leaves the placement with the code values and defaults instead of
        // failing the whole call.
        try {
            HakiConfigs.primaryConfig.applyConfig(placement)
        } catch (e: Throwable) {
            Timber.e(e, "placement config %s", id)
        }
        return placement
    }

    /** The unit id of [type] on [network] from the config's units, when the placement names none. */
    fun defaultUnitId(type: AdType, network: Network): String? {
        // Without a units section this returns null, and fullscreenAd then disables the placement
        // for having no unit.
        val units: SystemConfig.UnitConfig = HakiConfigs.primaryConfig.units ?: return null
        // Every network other than APPLOVIN reads the AdMob unit ids.
        val config = if (network == Network.APPLOVIN) units.applovin else units.admob
        return when (type) {
            AdType.INTERSTITIAL -> config.interstitial
            AdType.APP_OPEN -> config.appOpen
            AdType.REWARDED -> config.rewarded
            AdType.REWARDED_INTERSTITIAL -> config.rewardedInterstitial
            AdType.BANNER -> config.banner
            AdType.BANNER_ADAPTIVE -> config.bannerAdaptive
            AdType.BANNER_RECTANGLE -> config.bannerRectangle
            // Both collapsible positions share one unit id.
            AdType.BANNER_COLLAPSIBLE_TOP, AdType.BANNER_COLLAPSIBLE_BOTTOM -> config.bannerCollapsible
            AdType.NATIVE -> config.native
            // Used as an expression with no else, so the compiler requires a branch for every
            // AdType entry.
            AdType.UNDEFINED -> null
        }
    }

    /** The network unit of a full-screen placement (one per network/type/unit id). */
    fun fullscreenUnit(type: AdType, network: Network, unitId: String): Ad =
        units.getOrPut("$network/$type/$unitId") {
            // The first call for a key creates the unit, and later calls return that same object
            // for the app's lifetime.
            when (network) {
                Network.ADMOB -> AdMobFullscreenAd(type, unitId)
                // Only AdMob units are wired; the others answer through the empty fallback.
                else -> emptyFullscreen(type)
            }
        }

    /**
     * Only the four full-screen types have their own empty ad; any other type gets an empty
     * interstitial.
     */
    private fun emptyFullscreen(type: AdType): Ad = when (type) {
        AdType.REWARDED -> EmptyRewarded()
        AdType.REWARDED_INTERSTITIAL -> EmptyRewardedInterstitial()
        AdType.APP_OPEN -> EmptyAppOpen()
        else -> EmptyInterstitial()
    }

    /** The show chain of a full-screen placement. */
    fun fullscreenAd(placement: Placement): Ad {
        // Checked each time a chain is built, so switching adsEnabled affects the next chain, not
        // one already returned.
        if (!adsEnabled) return EmptyAd.LocalDisabled("ads off")
        if (!placement.enabled()) return EmptyAd.PlacementDisabled("${placement.id} disabled")
        // A type that is not full-screen falls back to INTERSTITIAL, and the unit lookup and
        // wrapper below use that resolved type.
        val type = placement.type().takeIf { it.isFullscreen() } ?: AdType.INTERSTITIAL
        val network = placement.network()
        // The placement's own unit id wins. Otherwise the config's default for the resolved type
        // and network is used, and with neither the placement is disabled.
        val unitId = placement.unitId() ?: defaultUnitId(type, network)
            ?: return EmptyAd.PlacementDisabled("${placement.id}: no unit")
        val unit = fullscreenUnit(type, network, unitId)
        val wrapper: Ad = when (type) {
            // If the cached unit does not implement the wrapper's interface, an empty ad is used
            // as the primary. The second argument is always the empty fallback.
            AdType.REWARDED -> RewardedAd2(unit as? fullscreen.RewardedAd ?: EmptyRewarded(), EmptyRewarded())
            AdType.REWARDED_INTERSTITIAL -> RewardedInterstitialAd2(unit as? fullscreen.RewardedInterstitialAd ?: EmptyRewardedInterstitial(), EmptyRewardedInterstitial())
            AdType.APP_OPEN -> AppOpenAd2(unit as? fullscreen.AppOpenAd ?: EmptyAppOpen(), EmptyAppOpen())
            else -> InterstitialAd2(unit as? fullscreen.InterstitialAd ?: EmptyInterstitial(), EmptyInterstitial())
        }
        // Outermost first: Frequency, Guard, Lock, Reload, Tracking, Chained, Debug, then the
        // wrapper. A show call passes through them in this order, and each link can act before
        // handing it on.
        return FrequencyInterceptor(
            placement, AdGuardInterceptor(
                placement, AdLockInterceptor(
                    placement, AdReloadInterceptor(
                        placement, AdTrackingInterceptor(
                            placement, ChainedAdInterceptor(placement, DebugInterceptor(placement, wrapper))
                        )
                    )
                )
            )
        )
    }

    /** The show chain of a request built outside the click flow (the splash's app-open). */
    fun createAdRequest(builder: AdRequestBuilder): Ad {
        // enable true is only the code-level value, so a placement config can still disable the
        // placement.
        val placement = placement(builder.placementId, builder.adType.value, null, null, true, null)
        return fullscreenAd(placement)
    }

    /** The show chain of [id] for the com-package ad types (the update splash's preload). */
    fun getShowAdProcessor(id: String, type: com.android.haki.ads.base.AdType): Ad {
        // Matched by enum name after dropping a "_LITE" suffix, so a name REWARDED_LITE would map
        // to REWARDED. A name with no match falls back to INTERSTITIAL.
        val devType = AdType.entries.firstOrNull { it.name == type.name.removeSuffix("_LITE") } ?: AdType.INTERSTITIAL
        return fullscreenAd(placement(id, devType, null, null, true, null))
    }

    /**
     * One shared manager: with the private constructor, every caller sees the same unit cache and
     * adsEnabled.
     */
    companion object {
        @JvmField
        val INSTANCE = AdManager()

        @JvmStatic
        val instance: AdManager get() = INSTANCE
    }
}
