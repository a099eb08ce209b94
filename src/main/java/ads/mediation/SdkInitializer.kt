/*
 * Starts the ad mediation SDK only once UMP consent allows ads. The constructor reuses or creates
 * the shared AdapterHolder with a ConsentAdapter, and starts ads at once if consent already
 * permits. requestConsent refreshes consent information, shows the form if one is required, then
 * calls initAds or reports a zero status. Once registered as lifecycle callbacks, every resumed
 * activity except the ad networks' own retries consent until the initialized flag is set. initAds
 * picks AppLovin or AdMob from the primary config and sets that flag, so later calls return at
 * once.
 */
package ads.mediation

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.webkit.WebView
import analytics.Analytics
import app.ads2.ConfigHolder
import app.ads2.HakiConfigs
import app.main2.App
import app.startup2.TagDelegate
import com.applovin.sdk.AppLovinSdk
import com.facebook.ads.AdSettings
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import consent.ConsentAdapter
import dev.norletor.haki.ads.base.Network
import dev.norletor.haki.config.SystemConfig
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicBoolean
import prefs.Json
import timber.log.Timber

class SdkInitializer(context: Context) : Application.ActivityLifecycleCallbacks {

    val log by TagDelegate("SdkInitializer")

    /**
     * Set right after the chosen SDK's initialize call is issued, not when the SDK reports
     * completion; once true, initAds only reports and onActivityResumed does nothing.
     */
    private val initialized = AtomicBoolean(false)
    /**
     * The holder's adapter is cast to ConsentAdapter wherever it is used, so it must always hold
     * one.
     */
    private val consentState: AdapterHolder

    init {
        // The first instance creates the holder and stores it in AdapterHolder.INSTANCE; later
        // instances reuse it, so they all share one consent information object.
        val holder = AdapterHolder.INSTANCE ?: AdapterHolder().apply {
            adapter = ConsentAdapter().apply {
                consentInformation = UserMessagingPlatform.getConsentInformation(context)
            }
            AdapterHolder.INSTANCE = this
        }
        consentState = holder
        Timber.d("Trying to consent and init sdk ads")
        // When consent was already settled, the SDK starts here without waiting for an activity,
        // and the status is dropped.
        if ((holder.adapter as ConsentAdapter).consentInformation.canRequestAds()) {
            initAds(context) {}
        }
    }

    /**
     * The splash's start: consent, then the mediation SDK; [callback] runs once either way (also
     * when consent cannot be had), on the main thread.
     */
    fun start(activity: Activity, callback: () -> Unit) {
        // This local flag lets each start call run its callback at most once; the status passed in
        // is ignored.
        var done = false
        requestConsent(activity) {
            if (!done) {
                done = true
                callback()
            }
        }
    }

    /**
     * Every completed path ends in the callback: initAds always calls it, and a refusal passes
     * App.mediation with 0.
     */
    fun requestConsent(activity: Activity, callback: (InitStatusHolder) -> Unit) {
        log.d("Starting to request consent")
        val holder = consentState
        if (!(holder.adapter as ConsentAdapter).consentInformation.canRequestAds()) {
            val adapter = holder.adapter as ConsentAdapter
            // After the update (and the form, if one is required), ads start when consent allows.
            val onSuccess: () -> Unit = {
                if (adapter.consentInformation.canRequestAds()) {
                    initAds(activity, callback)
                } else {
                    log.d("Consent not given")
                    callback(InitStatusHolder(App.mediation, 0))
                }
            }
            val builder = ConsentRequestParameters.Builder()
            // When App.isEnabled(), the EEA debug geography makes the form show. This device's
            // hashed id is added as a test device only when ANDROID_ID exists.
            if (App.isEnabled()) {
                val deviceId = deviceId(activity)
                val debugSettings = ConsentDebugSettings.Builder(activity)
                    .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                Timber.i("Haki Device ID: $deviceId")
                if (deviceId != null) {
                    debugSettings.addTestDeviceHashedId(deviceId)
                }
                builder.setConsentDebugSettings(debugSettings.build())
            }
            adapter.consentInformation.requestConsentInfoUpdate(
                activity,
                builder.build(),
                {
                    // A form error is only logged. onSuccess still runs, so the outcome depends on
                    // canRequestAds, not on whether the form worked.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                        if (formError != null) log.w("Consent form: ${formError.message}")
                        onSuccess()
                    }
                },
                { formError ->
                    log.w("Consent info update failed: ${formError.message}")
                    // A failed update also reaches onSuccess, which then decides from the consent
                    // state UMP already holds.
                    onSuccess()
                }
            )
        } else {
            log.d("Consent already approved")
            initAds(activity, callback)
        }
    }

    /**
     * Without this call onActivityResumed never fires, and consent is only retried through start.
     */
    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {
        if (initialized.get()) {
            return
        }
        // Full-screen activities of the ad networks skip consent; only an analytics event and a
        // log line are written.
        if (isIgnored(activity)) {
            val bundle = Bundle().apply {
            }
            var message = "Consent ignored: "
            if (bundle.size() > 0) {
                message += Json.gson.toJson(bundle)
            }
            Analytics.logEvent("hk_consent_ignored", Bundle().apply { putString("message", message) })
            log.d("Consent ignored")
        } else {
            // Any other activity retries consent on each resume until initialized becomes true.
            requestConsent(activity) {}
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    fun initAds(context: Context, callback: (InitStatusHolder) -> Unit) {
        if (initialized.get()) {
            // An earlier call already started an SDK; this reports Network.ADMOB with 1, whichever
            // network was chosen.
            callback(InitStatusHolder(Network.ADMOB, 1))
            return
        }
        // From API 28, WebView needs a separate data directory in each process, so a process whose
        // name differs from the package name gets its process name as the suffix.
        if (Build.VERSION.SDK_INT >= 28) {
            val processName = Application.getProcessName()
            if (context.packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        val config: SystemConfig = ConfigHolder.config
        val mediation = HakiConfigs.primaryConfig.mediation
        log.d("Ads SDK Init: $mediation")
        when (mediation) {
            Network.APPLOVIN -> {
                AppLovinSdk.getInstance(context).setMediationProvider("max")
                // The callback runs right after initializeSdk is called, before the SDK's own
                // listener reports, with status 0.
                AppLovinSdk.getInstance(context).initializeSdk(AdapterInitListener(this, 0))
                callback(InitStatusHolder(Network.APPLOVIN, 0))
                initialized.set(true)
                log.d("Applovin SDK Init Completed: AppLovinSdk.getInstance(context)")
            }

            else -> {
                val appInfo = App.getApplication().applicationInfo
                // Test devices are set only in debuggable builds. The getBoolean default is true,
                // and a null metaData makes the expression null, which is not false. So a missing
                // flag enables them, and only TEST_DEVICE=false skips them.
                if ((appInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    val packageInfo = context.packageManager.getApplicationInfo(
                        context.packageName,
                        PackageManager.GET_META_DATA
                    )
                    val bundle = packageInfo.metaData
                    if (bundle?.getBoolean("dev.norletor.haki.TEST_DEVICE", true) != false) {
                        // The list holds this device's hashed id from deviceId, so AdMob serves it
                        // test ads.
                        val testDeviceIds = listOf("", deviceId(context) ?: "")
                        val request =
                            RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds)
                                .build()
                        AdSettings.addTestDevice("")
                        MobileAds.setRequestConfiguration(request)
                        log.i("Admob setTestDeviceIds: ${request.testDeviceIds}")
                    }
                }
                // As with AppLovin, the callback gets status 0 immediately, and the flag is set
                // after initialize returns.
                MobileAds.initialize(context, AdmobInitListener(this, context))
                callback(InitStatusHolder(Network.ADMOB, 0))
                initialized.set(true)
                log.d("Admob SDK Init Completed: MobileAds.initialize(context)")
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    /** The ad networks' own activities do not ask for consent. */
    private fun isIgnored(activity: Activity): Boolean {
        // Matching uses the activity's class-name prefix, so every activity class under those
        // packages is skipped.
        val name = activity.javaClass.name
        return name.startsWith("com.google.android.gms.ads") || name.startsWith("com.applovin") ||
            name.startsWith("com.facebook.ads") || name.startsWith("com.bytedance")
    }

    /** AdMob's test-device id of this device: MD5 of ANDROID_ID, upper case. */
    private fun deviceId(context: Context): String? {
        // A missing ANDROID_ID gives null, which callers treat as no test device. Each digest byte
        // becomes two hex digits, so the 16-byte MD5 gives 32 characters.
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: return null
        return MessageDigest.getInstance("MD5").digest(androidId.toByteArray())
            .joinToString("") { "%02X".format(it) }
    }

    companion object {
        /** The delegated-property table of the compiled form (its log delegate), read from Java. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = emptyArray()

        @JvmStatic
        fun InitializationStatus.isAdapterReady(className: String): Boolean =
            adapterStatusMap.keys.find {
                it.equals(className, true)
            }?.let {
                adapterStatusMap[it]?.initializationState == AdapterStatus.State.READY
            } ?: false
    }
}
