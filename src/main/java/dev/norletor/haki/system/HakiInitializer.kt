/*
 * Runs as an androidx.startup Initializer that sets up the app's process-wide services once, after
 * BasketContext's initializer. create starts logging and Firebase, records the version label, and
 * decides debug mode through a chain of checks that ends in a content provider call to another
 * app. It then tracks a device-info event, hooks App into the activity and process lifecycles, and
 * builds a new AdManager. That manager's AdFactory holds AdMob and AppLovin unit sets from the
 * unit config, and the manager gets consent and preload listeners. Last, App gets its listeners
 * and is registered; the MainApplication, notification channel and topic steps run only for a
 * HakiApplication.
 */
package dev.norletor.haki.system

import adtype.switchmap.AdManager
import admanager.PreloadListener
import analytics.Analytics
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.Initializer
import appbase.ActivityCallbacks
import appbase.HakiApplication
import com.airbnb.epoxy.Carousel
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.MainApplication
import config.ConfigHolder
import config.ConfigRepository
import config.DebugFlags
import consent.ConsentListener
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.Network
import dev.norletor.haki.basket.BasketContext
import ads.AdFactory
import factory.HakiAppOpen
import factory.HakiBanner
import factory.HakiBannerAdaptive
import factory.HakiBannerCollapsible
import factory.HakiBannerRectangle
import factory.HakiInterstitial
import factory.HakiNative
import factory.HakiRewarded
import factory.HakiRewardedInterstitial
import ads.NetworkAdUnits
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.core.AppPreferences
import app.main2.App
import timber.log.Timber
import tracking.ActivityLogger
import tracking.LogTree
import tracking.ScreenObserver
import tracking.SessionTracker

@Suppress("MagicNumber", "TooGenericExceptionThrown")
class HakiInitializer : Initializer<Unit> {

    /**
     * The cast to Application throws ClassCastException if the Context passed in is not an
     * Application.
     */
    override fun create(context: Context) {
        val application = context as Application
        // Removing every planted tree first leaves LogTree as the only Timber tree, even if create
        // runs again in the same process.
        Timber.uprootAll()
        Timber.plant(LogTree())
        Log.i("Init", "Init Application Haki")
        val isHakiApplication = application is HakiApplication

        if (isHakiApplication) {
            val hakiApplication = application as HakiApplication
        }

        FirebaseApp.initializeApp(context)

        val packageManager = context.packageManager
        val packageName = context.packageName

        // Only versionName is read below. API 28 and later ask for signing certificates; older
        // releases use the deprecated call with flags 0.
        val pi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
        } else {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(packageName, 0)
        }

        // versionName may be null, and it is stored as is.
        App.label = pi.versionName
        App.application = context.applicationContext

        // Runs once the debug mode has been detected
        val initApp: () -> Unit = {
            Log.i("Init", "Haki debug mode enabled for ${context.packageName}")
        }

        // Debug mode is set by the first check that succeeds: an already set flag, then the
        // manifest debuggable bit, then a test-device match, then the provider call. Each later
        // branch sets debugEnabled before it runs initApp.
        if (DebugFlags.debugEnabled.get()) {
            initApp.invoke()
        } else {
            // Infix and binds tighter than !=, so this tests whether the FLAG_DEBUGGABLE bit is
            // set in the application's flags.
            if (0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) {
                DebugFlags.debugEnabled.set(true)
                DebugFlags.logger.i("context.isDebuggable -> true")
                initApp.invoke()
            } else {
                if (DebugFlags.isHakiTestDevice()) {
                    DebugFlags.debugEnabled.set(true)
                    DebugFlags.logger.i("isHakiTestDevice -> true")
                    initApp.invoke()
                } else {
                    // Asks another app's provider through the resolver. A null bundle leaves debug
                    // off. Any exception, such as an unknown authority, goes to onFailure instead
                    // of stopping startup.
                    runCatching {
                        val uri = Uri.parse("content://dev.norletor.haki")
                        context.contentResolver.call(uri, "debug", null, null)?.let { bundle ->
                            val isDebugBuild = bundle.getBoolean("debug")
                            if (isDebugBuild) {
                                DebugFlags.debugEnabled.set(true)
                                DebugFlags.logger.i("Haki App installed on device: debug -> true")
                                // framework is set and initApp runs here only when
                                // isHakiTestDevice() returns false; the IO coroutine below runs
                                // initApp when it returns true.
                                if (!DebugFlags.isHakiTestDevice()) {
                                    DebugFlags.framework = true
                                    initApp.invoke()
                                }
                            }
                        }
                    }.onFailure {
                        // The failure message is shown as a toast only when App reports debug
                        // enabled, but it is logged to analytics in every case.
                        if (App.isEnabled()) {
                            Toast.makeText(App.application, it.message, Toast.LENGTH_SHORT).show()
                        }
                        Analytics.logger.logFailed("runFaulty $DebugFlags", it)
                    }

                    // This re-check runs on Dispatchers.IO. create returns without waiting for it,
                    // so initApp may run later on a background thread.
                    CoroutineScope(Dispatchers.IO).launch {
                        if (DebugFlags.isHakiTestDevice()) {
                            initApp.invoke()
                        }
                    }
                }
            }
        }

        Analytics.logger.listeners.add(App)
        // The event carries the ANDROID_ID, model, manufacturer and a market name that falls back
        // to an empty string when the property is not set.
        Analytics.logger.track("hk_device_info") {
            @Suppress("HardwareIds")
            string("deviceId", Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
            string("model", Build.MODEL)
            string("market_name", System.getProperty("ro.product.marketname", ""))
            string("manufacturer", Build.MANUFACTURER)
        }

        FirebaseInstallations.getInstance().id.addOnCompleteListener { }

        // App receives both per-activity callbacks and whole-process lifecycle events.
        application.registerActivityLifecycleCallbacks(App)
        ProcessLifecycleOwner.get().lifecycle.addObserver(App)

        // Each create call replaces the shared AdManager instance with a fresh one; the local
        // below refers to that same object.
        AdManager.instance = AdManager()
        val adManager = AdManager.instance
        // Ads are turned off only when this system setting is exactly the string true. A missing
        // setting returns null, which keeps ads enabled.
        if ("true" == Settings.System.getString(context.contentResolver, "firebase.test.lab")) {
            adManager.adsEnabled = false
            adManager.logger.w("HakiAdManager is running in TestLab")
        }

        adManager.adFactory = AdFactory().apply {
            // Unit IDs come from the repository's loaded config when its units are non-null, and
            // otherwise from ConfigHolder's required unit config.
            val config = ConfigRepository.instance.config.units ?: ConfigHolder.config.requireUnitConfig()
            val admob = config.admob
            val applovin = config.applovin
            // The AdMob set is added first and the AppLovin set second, so mediations holds them
            // in that order. Both sets fill the same ten slots.
            mediations.add(NetworkAdUnits(Network.ADMOB).apply {
                // Each createTypedAd result is cast to the slot's concrete type. If the factory
                // returns a different type for an AdType, a ClassCastException is thrown during
                // startup.
                interstitial = createTypedAd(
                    network = Network.ADMOB,
                    adType = AdType.INTERSTITIAL,
                    adInstance = admob.interstitial
                ) as HakiInterstitial

                rewarded = createTypedAd(
                    network = Network.ADMOB,
                    adType = AdType.REWARDED,
                    adInstance = admob.rewarded
                ) as HakiRewarded

                rewardedInterstitial = createTypedAd(
                    network = Network.ADMOB,
                    adType = AdType.REWARDED_INTERSTITIAL,
                    adInstance = admob.rewardedInterstitial
                ) as HakiRewardedInterstitial

                appOpen = createTypedAd(
                    network = Network.ADMOB,
                    adType = AdType.APP_OPEN,
                    adInstance = admob.appOpen
                ) as HakiAppOpen

                banner = createTypedAd(
                    network = Network.ADMOB,
                    adType = AdType.BANNER,
                    adInstance = admob.banner
                ) as HakiBanner

                bannerAdaptive = createTypedAd(
                    network = Network.ADMOB,
                    adType = AdType.BANNER_ADAPTIVE,
                    adInstance = admob.bannerAdaptive
                ) as HakiBannerAdaptive

                bannerRectangle = createTypedAd(
                    network = Network.ADMOB,
                    adType = AdType.BANNER_RECTANGLE,
                    adInstance = admob.bannerRectangle
                ) as HakiBannerRectangle

                // The bottom and top collapsible banners use the same bannerCollapsible entry and
                // differ only in AdType.
                bannerCollapsibleBottom = createTypedAd(
                    network = Network.ADMOB,
                    adType = AdType.BANNER_COLLAPSIBLE_BOTTOM,
                    adInstance = admob.bannerCollapsible
                ) as HakiBannerCollapsible

                bannerCollapsibleTop = createTypedAd(
                    network = Network.ADMOB,
                    adType = AdType.BANNER_COLLAPSIBLE_TOP,
                    adInstance = admob.bannerCollapsible
                ) as HakiBannerCollapsible

                native = createTypedAd(
                    network = Network.ADMOB,
                    adType = AdType.NATIVE,
                    adInstance = admob.native
                ) as HakiNative
            })

            mediations.add(NetworkAdUnits(Network.APPLOVIN).apply {
                interstitial = createTypedAd(
                    network = Network.APPLOVIN,
                    adType = AdType.INTERSTITIAL,
                    adInstance = applovin.interstitial
                ) as HakiInterstitial

                rewarded = createTypedAd(
                    network = Network.APPLOVIN,
                    adType = AdType.REWARDED,
                    adInstance = applovin.rewarded
                ) as HakiRewarded

                rewardedInterstitial = createTypedAd(
                    network = Network.APPLOVIN,
                    adType = AdType.REWARDED_INTERSTITIAL,
                    adInstance = applovin.rewardedInterstitial
                ) as HakiRewardedInterstitial

                appOpen = createTypedAd(
                    network = Network.APPLOVIN,
                    adType = AdType.APP_OPEN,
                    adInstance = applovin.appOpen
                ) as HakiAppOpen

                banner = createTypedAd(
                    network = Network.APPLOVIN,
                    adType = AdType.BANNER,
                    adInstance = applovin.banner
                ) as HakiBanner

                bannerAdaptive = createTypedAd(
                    network = Network.APPLOVIN,
                    adType = AdType.BANNER_ADAPTIVE,
                    adInstance = applovin.bannerAdaptive
                ) as HakiBannerAdaptive

                bannerRectangle = createTypedAd(
                    network = Network.APPLOVIN,
                    adType = AdType.BANNER_RECTANGLE,
                    adInstance = applovin.bannerRectangle
                ) as HakiBannerRectangle

                bannerCollapsibleBottom = createTypedAd(
                    network = Network.APPLOVIN,
                    adType = AdType.BANNER_COLLAPSIBLE_BOTTOM,
                    adInstance = applovin.bannerCollapsible
                ) as HakiBannerCollapsible

                bannerCollapsibleTop = createTypedAd(
                    network = Network.APPLOVIN,
                    adType = AdType.BANNER_COLLAPSIBLE_TOP,
                    adInstance = applovin.bannerCollapsible
                ) as HakiBannerCollapsible

                native = createTypedAd(
                    network = Network.APPLOVIN,
                    adType = AdType.NATIVE,
                    adInstance = applovin.native
                ) as HakiNative
            })
        }

        // Each listener is added to the manager's listener list and is also kept in its own field
        // on the manager.
        ConsentListener(context).apply {
            adManager.addListener(this)
            adManager.consentListener = this
        }

        PreloadListener().apply {
            // enabled is set before the listener is added, so it is already on when the manager
            // first holds it.
            enabled = true
            adManager.addListener(this)
            adManager.preloadListener = this
        }

        adManager.logger.i(
            """
                        HakiAdManager initialized
                        --
                        debug: ${App.isEnabled()}
                        --
                    """.trimIndent()
        )

        // The listeners are added in this order, and only then is App.register(application)
        // called.
        App.addListener(adManager)
        App.addListener(SessionTracker())
        App.addListener(ActivityLogger())
        App.register(application)

        // A HakiApplication must also be a MainApplication here, or this cast throws.
        if (isHakiApplication) {
            MainApplication.instance = application as MainApplication

            // Passing null leaves Epoxy carousels without a default snap helper.
            Carousel.setDefaultGlobalSnapHelperFactory(null)

            // Channels exist only from API 26 on. The channel_id string is the channel's ID and
            // app_name is its visible name; creating it again with the same ID does not add a
            // second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name = application.getString(R.string.app_name)
                val descriptionText = application.getString(R.string.channel_id)
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val channel = NotificationChannel(descriptionText, name, importance)
                val notificationManager = MainApplication.instance!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }

            App.addListener(ScreenObserver)

            // The topic subscription and the extra ActivityCallbacks run only while this
            // preference is false; nothing in this method sets it.
            if (!AppPreferences.isRegisterTopicPref) {
                FirebaseMessaging.getInstance().subscribeToTopic("all-users").addOnCompleteListener { }
                application.registerActivityLifecycleCallbacks(ActivityCallbacks())
            }
        }
    }

    /**
     * App Startup runs BasketContext's initializer before it calls create here.
     */
    override fun dependencies(): List<Class<out androidx.startup.Initializer<*>?>> {
        return listOf(BasketContext::class.java)
    }
}
