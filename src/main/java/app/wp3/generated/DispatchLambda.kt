package app.wp3.generated

import adkit.AdFailure
import adkit.AdRequest
import adkit.AdResult
import adkit.AdSuccess
import adkit.LoadFailedResult
import adkit.LoadedResult
import adkit.NativeAdContainer
import adkit.ShowFailedResult
import adkit.ShowSuccessResult
import adlog.AdLogger
import adtools.AdLog
import adtools.UpdatePromptTracker
import analytics.CustomEventBuilder
import analytics.EventLogger
import analytics.EventParam
import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import api.AuthenticatedApi
import ads.applovin.AppLovinNativeAd
import app.core.AppPreferences
import app.main2.App
import banner.BannerItems
import carousel.CarouselSetupLambda
import categorylist.CategoryItem
import categorylist.CategoryPlaceholderItem
import collect.ActivityUtils
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.gms.internal.consent_sdk.zzbl
import com.google.android.gms.internal.consent_sdk.zzbm
import com.google.android.gms.internal.consent_sdk.zzcr
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.base.epoxy.PaddingConfiguration
import com.wp3.base.epoxy.addAll
import com.wp3.design.PaddingView
import com.wp3.features.wallpaper.toViewItem
import com.wp3.screens.home.HomeWallpaperFragment
import com.wp3.screens.home.item.HomeHashtagItem
import connection.ConnectionType
import consent.ConsentManager
import consentcallback.ConsentCallbackLambda
import consentform.ConsentError
import consentresult.ConsentInfoCallback
import consentresult.ConsentRequest
import consentresult.ConsentStatus
import crash.CrashReporter
import dev.norletor.haki.ads.adapter.empty.EmptyFullscreen
import dev.norletor.haki.ads.base.EmptyAd
import eventparams.EventParameters
import http.RequestBuilder
import java.util.stream.IntStream
import placement.DebugPlacement
import placement.FullscreenLoader
import placement.TrackedPlacement
import support.ErrorReporter
import support.RequestHeaders
import timber.log.Timber
import title.TitleItem
import tracking.TrackingLambda
import update.UpdateInfo
import update.UpdateManager
import update.UpdateManagerImpl
import update.UpdateOptions
import wallpaperlist.WallpaperListScreen

/**
 * Shared lambda body for several callbacks; [opcode] selects which behaviour runs
 * and [first], [second], [third] hold the captured values.
 */
class DispatchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val opcode: Int,
) : Function1<Any?, Unit> {
    /**
     * Each branch casts first, second, third and the argument to fixed types, so a mismatched
     * opcode or capture order fails with ClassCastException at call time.
     */
    override fun invoke(o: Any?): Unit {
        when (this.opcode) {
            0 -> {
                val view = this.first as EpoxyRecyclerView
                val fragment = this.second as HomeWallpaperFragment
                val state = this.third as HomeWallpaperState
                val controller = o as EpoxyController
                run {
                    val bannerCarousel = com.airbnb.epoxy.CarouselModel_()
                    bannerCarousel.d("bannerItem")
                    bannerCarousel.g(CarouselSetupLambda(12))
                    bannerCarousel.f(1.05f)
                    bannerCarousel.e(
                        BannerItems.build(
                            0,
                            HomeFragmentLambda(
                                fragment,
                                0
                            )
                        )
                            .run {
                                val banner = AppPreferences.pref_homeSort.banner
                                // An empty banner preference leaves the built banner order
                                // unchanged.
                                if (banner.isNotEmpty()) {
                                    sortedWith(
                                        OrderComparator(
                                            banner,
                                            0
                                        )
                                    )
                                } else this
                            }
                    )
                    controller.add(bannerCarousel)
                }
                controller.add(
                    PaddingView(
                        ActivityUtils.dpToPx(12f)
                    )
                )
                run {
                    val hashtagCarousel = com.airbnb.epoxy.CarouselModel_()
                    hashtagCarousel.d("hashtag")
                    hashtagCarousel.g(CarouselSetupLambda(13))
                    hashtagCarousel.e(
                        state.tags.map {
                            HomeHashtagItem(
                                it,
                                onClick = HashtagClickLambda(
                                    fragment,
                                    0
                                )
                            )
                        }
                    )
                    controller.add(hashtagCarousel)
                }
                // The safe call with the "" fallback means a missing context gives an empty title
                // instead of a crash.
                val categoriesTitle = view.context?.getString(R.string.categories) ?: ""
                controller.add(
                    TitleItem(
                        categoriesTitle,
                        R.drawable.icon_marker_text_title
                    )
                )
                run {
                    val categoryCarousel = com.airbnb.epoxy.CarouselModel_()
                    categoryCarousel.f(2f)
                    categoryCarousel.d("categories")
                    val sortOrder = AppPreferences.pref_homeSort.category
                    var categories = state.categories
                    // Categories named in the remote sort order go after the others, in that order
                    if (sortOrder.isNotEmpty()) {
                        val sorted = categories
                            .filter { it.id in sortOrder }
                            .sortedWith(
                                OrderComparator(
                                    sortOrder,
                                    1
                                )
                            )
                        // Categories named in sortOrder are moved to the end in sortOrder's order,
                        // and the rest keep their state order. For example, with state [a, b, c,
                        // d] and sortOrder [c, a], the result is [b, d, c, a].
                        categories = categories.filterNot { it.id in sortOrder } + sorted
                    }
                    categoryCarousel.e(
                        categories
                            .takeIf { it.isNotEmpty() }
                            ?.map {
                                CategoryItem(
                                    it,
                                    HomeFragmentLambda(
                                        fragment,
                                        1
                                    )
                                )
                            }
                            // Placeholders while no categories are available
                            ?: IntStream.range(0, 6)
                                .toArray().asList()
                                .map { CategoryPlaceholderItem(1) }
                    )
                    controller.add(categoryCarousel)
                }
                controller.add(
                    TitleItem(
                        view.context?.getString(R.string.trending) ?: "",
                        R.drawable.icon_marker_text_title_trending
                    )
                )
                val paddingConfiguration = PaddingConfiguration.create(
                    strokeWidth = ActivityUtils.dpToPx(1f).toInt(),
                    strokeColor = -218103808,
                    cornerRadius = ActivityUtils.dpToPx(8f).toInt()
                )
                // When there are no wallpapers, no wallpaper items are added, but the trending
                // title above is still shown.
                if (state.wallpapers.isNotEmpty()) {
                    val trendingIds =
                        if (AppPreferences._pref_wallpaperTrendingId.isEmpty()) {
                            emptyList()
                        } else {
                            // Any element that does not parse as a Long, including one left by a
                            // trailing comma, throws NumberFormatException here and stops the
                            // whole build.
                            AppPreferences._pref_wallpaperTrendingId.split(",")
                                .map(String::toLong)
                        }
                    val trending = state.wallpapers
                        .filter { it.id in trendingIds }
                        .sortedWith(
                            OrderComparator(
                                trendingIds,
                                2
                            )
                        )
                    controller.addAll(
                        (state.wallpapers.filterNot { it.id in trendingIds } + trending)
                            .toViewItem(
                                paddingConfiguration,
                                isSelected = false,
                                onClick = fragment::onClick
                            )
                    )
                }
            }

            1 -> {
                val wallpapers = this.first as () -> Any?
                val screen = this.second as WallpaperListScreen
                val binding = this.third as ViewBinding
                val controller = o as EpoxyController
                // The supplier is called once per build, so header, body and footer all see the
                // same list.
                val items = wallpapers() as List<*>
                screen.headerModels(binding)(controller)
                // Header and footer models are always added; only the middle part switches between
                // the empty models and the content models.
                if (items.isEmpty()) {
                    screen.emptyModels(screen)(controller)
                } else {
                    WallpaperContentLambda(screen, items, null, screen, 0)(controller)
                }
                screen.footerModels(binding)(controller)
            }

            2 -> {
                val nativeAd = this.first as AppLovinNativeAd
                val activity = this.second as Activity
                val ad = this.third as MaxAd
                // A fresh loader for the same ad unit is built only to call destroy on the given
                // ad.
                MaxNativeAdLoader(nativeAd.adUnitId, activity)
                    .destroy(ad)
            }

            3 -> {
                val loadedResult = this.first as LoadedResult
                val container = this.second as NativeAdContainer
                val view = this.third as View
                loadedResult.showCallback?.onShown(
                    ShowSuccessResult(
                        container,
                        view
                    )
                )
                // Asks the root view for a new layout pass after the show callback, so the
                // inserted native view is measured.
                view.rootView?.requestLayout()
            }

            4 -> {
                val listener = this.first as (Any?) -> Unit
                val loader = this.second as FullscreenLoader
                val activity = this.third as Activity
                val result = o as AdResult
                // The caller's listener receives the result before the preload starts.
                listener.invoke(result)

                val config = loader.config
                // After any result, banners are never preloaded; other ad types preload only when
                // reload is enabled.
                if (
                    !config.adType.value
                        .isBanner() && config.reload.value
                ) {
                    AdLog.debug("Load sẵn preload ad mới cho ${loader.config}", loader.logTag())
                    loader.load(activity)
                }
            }

            5 -> {
                val placement = this.first as TrackedPlacement
                val listener = this.second as (Any?) -> Unit
                val request = this.third as AdRequest
                val result = o as AdResult
                // Stored before the listener runs so that the listener and the later event builder
                // both see this result.
                placement.adResult = result
                listener.invoke(result)

                val config = placement.config
                if (placement.ad.type().isFullscreen()) {
                    EventLogger.logEvent(
                        AdLogger.instance,
                        config.placementId + if (result is AdSuccess) "_AD_SHOW" else ""
                    )
                }

                // The when is exhaustive over AdFailure and AdSuccess, so a new AdResult subtype
                // would need its own label here.
                val status = when (result) {
                    is AdFailure -> "Failed"
                    is AdSuccess -> "Success"
                }
                AdLogger.instance.logCustomEvent(
                    config.placementId,
                    DispatchLambda("AdEvent$status", placement, request.listener, 6)
                )
            }

            6 -> {
                val eventName = this.first as String
                val placement = this.second as TrackedPlacement
                val listener = this.third as (Any?) -> Unit
                val event = o as CustomEventBuilder
                event.put(
                    EventParam.CUSTOM_TYPE,
                    eventName
                )
                event.put(
                    EventParam.CUSTOM_VALUE_30,
                    "placementId: ${placement.config.placementId}"
                )
                val config = placement.config
                event.put(
                    EventParam.CUSTOM_VALUE_29,
                    "placementType: ${config.adType.value}|${config.mode.value}|${config.enabled.value}"
                )
                event.put(
                    EventParam.CUSTOM_VALUE_28,
                    "placementData: reload:${config.reload.value}|frequency:${config.frequency.value.toLong()}"
                )
                val ad = placement.ad
                event.put(
                    EventParam.CUSTOM_VALUE_27,
                    "adType: ${ad.type()}"
                )
                event.put(
                    EventParam.CUSTOM_VALUE_26,
                    "adUnit: ${ad.unitId()}|${ad.unitName()}"
                )
                event.put(
                    EventParam.CUSTOM_VALUE_25,
                    "adResult: ${
                        when (val adResult = placement.adResult) {
                            null -> null
                            is AdFailure -> "Failed: ${adResult.message}"
                            is AdSuccess -> "Success"
                        }
                    }"
                )

                event.put(
                    EventParam.CUSTOM_VALUE_24,
                    "adLoadResult: ${
                        when (val loadResult = placement.loadResult) {
                            null -> null
                            is LoadedResult -> "Loaded: ${
                                loadResult.info()?.networkName ?: loadResult.info()?.network?.name ?: "unknown"
                            }"
                            is LoadFailedResult -> "Failed: ${loadResult.message}"
                        }
                    }"
                )

                event.put(
                    EventParam.CUSTOM_VALUE_23,
                    "adShowResult: ${
                        when (val showResult = placement.showResult) {
                            null -> null
                            is ShowFailedResult -> "Failed: ${showResult.message}"
                            is ShowSuccessResult -> "Success"
                        }
                    }"
                )

                val connectivityManager =
                    App.application.getSystemService("connectivity") as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                val connectionType = if (activeNetwork == null) {
                    ConnectionType.DISCONNECTED
                } else {
                    val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                    when {
                        // A network counts as connected only when it has both the internet and
                        // validated capabilities; after that, the transport picks wifi, cellular
                        // or plain connected.
                        capabilities == null -> ConnectionType.DISCONNECTED
                        !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ->
                            ConnectionType.DISCONNECTED
                        !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ->
                            ConnectionType.DISCONNECTED
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ->
                            ConnectionType.CONNECTED_WIFI
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ->
                            ConnectionType.CONNECTED_CELLULAR
                        else -> ConnectionType.CONNECTED
                    }
                }
                event.put(
                    EventParam.CUSTOM_VALUE_22,
                    "internet: $connectionType"
                )

                event.put(
                    EventParam.CUSTOM_VALUE_21,
                    "errorCode: ${placement.adError?.code}|${placement.adError?.message}"
                )

                event.put(
                    EventParam.CUSTOM_VALUE_20,
                    "error: ${placement.error?.describe()}"
                )

                event.put(
                    event.defaultKey,
                    "${placement.adError?.code}|${placement.error?.describe()}"
                )
                // Runs after every put above, so the tracking step sees the full set of custom
                // values in the extras.
                TrackingLambda(placement, 12).invoke(event.extras)
                // The caller's listener runs last and can overwrite any of the keys set here.
                listener.invoke(event)
            }

            7 -> {
                val listener = this.first as (Any?) -> Unit
                val placement = this.second as DebugPlacement
                val activity = this.third as Activity
                val result = o as AdResult
                listener.invoke(result)
                val adView = result.adView()
                val ad = placement.ad
                // Failures inside the debug display are caught, reported and, in debug mode, shown
                // as a toast instead of being thrown.
                runCatching {
                    // Returning from runCatching counts as success, so this path does not reach
                    // onFailure even though it reports an exception.
                    if (!App.isEnabled()) {
                        Timber.i("Debug mode is disabled")
                        ErrorReporter.report(Exception("Debug mode is disabled"))
                        return@runCatching
                    }

                    val isEmptyAd = ad is EmptyAd
                    val isLocalDisabled = ad is EmptyAd.LocalDisabled
                    val isRemoteDisabled = ad is EmptyAd.RemoteDisabled
                    val isPlacementDisabled = ad is EmptyAd.PlacementDisabled
                    val isTimebaseDisabled = ad is EmptyFullscreen.TimebaseIgnored
                    val isTimebaseStepDisabled = ad is EmptyFullscreen.TimebaseStepIgnored
                    val isInstantStepDisabled = ad is EmptyFullscreen.InstantStepIgnored

                    val config = placement.config
                    val placementLabel =
                        "${config.adType} - ${config.placementId}"

                    // Any EmptyAd with an ad view gets the general label; the checks below can add
                    // more labels or toasts for the same ad.
                    if (isEmptyAd && adView != null) {
                        placement.showDebugLabel(activity, "$placementLabel - ${config.enabled}", adView)
                    }

                    if (isLocalDisabled) {
                        if (adView != null) {
                            placement.showDebugLabel(
                                activity,
                                "$placementLabel - HakiOS enable: false",
                                adView
                            )
                        } else {
                            ActivityUtils.showToast(activity, "Dev đã tắt Ad!")
                        }
                    }

                    if (isRemoteDisabled) {
                        if (adView != null) {
                            placement.showDebugLabel(
                                activity,
                                "$placementLabel - Haki_ads_activate: false",
                                adView
                            )
                        } else {
                            ActivityUtils.showToast(activity, "haki_ads_activate đang tắt phiên bản này")
                        }
                    }

                    if (isPlacementDisabled) {
                        if (adView != null) {
                            placement.showDebugLabel(
                                activity,
                                "$placementLabel - enable: false",
                                adView
                            )
                        } else {
                            ActivityUtils.showToast(activity, "Placement disabled!")
                        }
                    }

                    if (isTimebaseDisabled) {
                        ActivityUtils.showToast(activity, "Timebase blocked!")
                    }

                    if (isTimebaseStepDisabled) {
                        ActivityUtils.showToast(activity, "Timebase Step blocked!")
                    }

                    if (isInstantStepDisabled) {
                        ActivityUtils.showToast(activity, "Instant Step blocked!")
                    }
                }.onFailure { e ->
                    if (App.isEnabled()) {
                        Toast.makeText(App.application, e.message, Toast.LENGTH_SHORT)
                            .show()
                    }
                    EventLogger.logError(AdLogger.instance, "runFaulty $placement", e)
                    ErrorReporter.report(e)
                }
            }

            8 -> {
                val consentManager = this.first as ConsentManager
                val activity = this.second as Activity
                val listener = this.third as (Any?) -> Unit
                val status = o as ConsentStatus

                consentManager.logger().d("Consent requested")
                consentManager.requestConsent(activity, ConsentCallbackLambda(11, listener, status))
            }

            9 -> {
                val activity = this.first as Activity
                val listener = this.second as (Any?) -> Unit
                val request = this.third as ConsentRequest
                val error = o as ConsentError?

                if (error == null) {
                    val callback = ConsentInfoCallback(listener, request, activity)
                    // When ads can already be requested, the consent form flow is skipped and the
                    // callback gets a null result at once.
                    if (zza.zza(activity).zzb().canRequestAds()) {
                        callback.onResult(null)
                    } else {
                        val consentForms = zza.zza(activity).zzc()
                        zzcr.zza()
                        consentForms.zzb(zzbl(activity, callback), zzbm(callback))
                    }
                }

                // When there is an error, the status passed on is false with that error attached,
                // and no form is loaded.
                if (error != null) {
                    listener.invoke(ConsentStatus(false, error))
                }
            }

            10 -> {
                val screenName = this.first as String
                val screenClass = this.second as String
                val listener = this.third as (Any?) -> Unit
                val params = o as EventParameters
                // Both values are cut to their first 100 characters before they are passed on.
                params.param(
                    "screen_name",
                    screenName.take(100)
                )
                params.param(
                    "screen_class",
                    screenClass.take(100)
                )
                listener(params)
            }

            11 -> {
                val updateManager = this.first as UpdateManager
                val activity = this.second as Activity
                val tracker = this.third as UpdatePromptTracker
                val info = o as UpdateInfo

                // The update starts only when availability equals 2 and an intent exists for the
                // default options.
                if (info.availability == 2 && info.intentFor(UpdateOptions.defaults()) != null) {
                    try {
                        (updateManager as UpdateManagerImpl).startUpdate(
                            info,
                            activity
                        )
                        // The activity is marked as prompted only after startUpdate returns
                        // without throwing.
                        tracker.promptedActivities[activity] = true
                    } catch (e: Exception) {
                        CrashReporter.getInstance().record(e)
                    }
                }
            }

            else -> {
                val accessToken = this.first as String
                val builder = this.second as (Any?) -> Unit
                val api = this.third as AuthenticatedApi
                val request = o as RequestBuilder
                // The bearer header is set first, so both the caller's builder and the API's
                // default request step run afterwards and can change or replace it.
                RequestHeaders.header(
                    request,
                    "Authorization",
                    "Bearer $accessToken"
                )
                builder(request)
                api.defaultRequest?.invoke(request)
            }
        }
    }
}
