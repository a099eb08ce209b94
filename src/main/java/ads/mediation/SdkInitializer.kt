package ads.mediation

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import app.ads.event.ActivityAdListener
import app.ads.event.ActivityTracker
import app.ads2.ConfigHolder
import app.ads2.HakiConfigs
import app.core.ViewTextHelper
import app.main2.App
import app.prefs.AdViewUtils
import app.startup2.TagDelegate
import app.startup2.logDebug
import app.wp3.generated.DispatchLambda
import collect.ActivityUtils
import com.applovin.sdk.AppLovinSdk
import com.facebook.ads.AdSettings
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.internal.consent_sdk.zza
import com.wp3.features.wallpaper.ConsentCallback
import consent.ConsentAdapter
import debug.DebugSettingsBuilder
import dev.norletor.haki.ads.base.Network
import dev.norletor.haki.config.SystemConfig
import events.AppEvent
import java.util.concurrent.atomic.AtomicBoolean
import params.ConsentRequest
import prefs.Json
import request.ConsentRequestBuilder
import session.SessionTracker
import timber.log.Timber
import tracking.TrackingEvent

class SdkInitializer(context: Context) : ActivityAdListener {

    val log by TagDelegate("SdkInitializer")

    private val initialized = AtomicBoolean(false)
    private val consentState: AdapterHolder
    private val sessionTracker = SessionTracker()

    init {
        val holder = AdapterHolder.INSTANCE ?: AdapterHolder().apply {
            adapter = ConsentAdapter().apply {
                consentInformation = zza.zza(context).zzb()
            }
            AdapterHolder.INSTANCE = this
        }
        consentState = holder
        Timber.d("Trying to consent and init sdk ads")
        if ((holder.adapter as ConsentAdapter).consentInformation.canRequestAds()) {
            initAds(context, ViewTextHelper(17))
        }
    }

    fun requestConsent(activity: Activity, callback: (InitStatusHolder) -> Unit) {
        logDebug("Starting to request consent", log)
        val holder = consentState
        if (!(holder.adapter as ConsentAdapter).consentInformation.canRequestAds()) {
            val adapter = holder.adapter as ConsentAdapter
            val onSuccess = DispatchLambda(this, activity, callback, 8)
            val updateHandler = DispatchLambda(activity, onSuccess, adapter, 9)
            val builder = ConsentRequestBuilder(3)
            if (App.isEnabled()) {
                val deviceId = ActivityUtils.getDeviceId(activity)
                val debugSettings = DebugSettingsBuilder(activity).apply {
                    debugGeography = 1
                }
                Timber.i("Haki Device ID: $deviceId")
                if (deviceId != null) {
                    debugSettings.testDeviceIds.add(deviceId)
                }
                builder.debugSettings = debugSettings.build()
            }
            adapter.consentInformation.requestConsentInfoUpdate(
                activity,
                ConsentRequest(builder),
                androidx.activity.result.a_2(4, updateHandler),
                androidx.activity.result.a_2(5, updateHandler)
            )
        } else {
            log.d("Consent already approved")
            initAds(activity, ConsentCallback(14, callback))
        }
    }

    override fun dispatchEvent(event: AppEvent?) {
    }

    override fun register(application: Application) {
    }

    override fun initialize(context: Context?, handler: ActivityTracker) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {
        if (initialized.get()) {
            return
        }
        if (sessionTracker.isIgnored(activity)) {
            val bundle = Bundle().apply {
            }
            var message = "Consent ignored: "
            if (bundle.size() > 0) {
                message += Json.gson.toJson(bundle)
            }
            AdViewUtils.current().hub.apply {
                val currentTimeMill = System.currentTimeMillis() - this.startTime
                val controller = this.controller
                controller.worker.submit(TrackingEvent(controller, currentTimeMill, message))
            }
            log.d("Consent ignored")
        } else {
            requestConsent(activity, ViewTextHelper(16))
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    fun initAds(context: Context, callback: (InitStatusHolder) -> Unit) {
        if (initialized.get()) {
            callback(InitStatusHolder())
            return
        }
        if (Build.VERSION.SDK_INT >= 28) {
            val processName = Application.getProcessName()
            if (context.packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        val config: SystemConfig = ConfigHolder.config
        val mediation = HakiConfigs.getPrimaryConfig.mediation
        logDebug("Ads SDK Init: $mediation", log)
        when (mediation) {
            Network.APPLOVIN -> {
                AppLovinSdk.getInstance(context).setMediationProvider("max")
                AppLovinSdk.getInstance(context).initializeSdk(AdapterInitListener(this, 0))
                callback(InitStatusHolder(Network.APPLOVIN))
                initialized.set(true)
                logDebug(
                    "Applovin SDK Init Completed: AppLovinSdk.getInstance(context)",
                    log
                )
            }

            else -> {
                val appInfo = App.getApplication().applicationInfo
                if ((appInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    val packageInfo = context.packageManager.getApplicationInfo(
                        context.packageName,
                        PackageManager.GET_META_DATA
                    )
                    val bundle = packageInfo.metaData
                    if (bundle.getBoolean("dev.norletor.haki.TEST_DEVICE", true)) {
                        val testDeviceIds = listOf("", ActivityUtils.getDeviceId(context) ?: "")
                        val request =
                            RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds)
                                .build()
                        AdSettings.addTestDevice("")
                        MobileAds.setRequestConfiguration(request)
                        log.i("Admob setTestDeviceIds: ${request.testDeviceIds}")
                    }
                }
                MobileAds.initialize(context, AdmobInitListener(this, context))
                callback(InitStatusHolder(Network.ADMOB))
                initialized.set(true)
                logDebug("Admob SDK Init Completed: MobileAds.initialize(context)", log)
            }
        }
    }

    companion object {
        @JvmStatic
        fun InitializationStatus.isAdapterReady(className: String): Boolean =
            adapterStatusMap.keys.find {
                it.equals(className, true)
            }?.let {
                adapterStatusMap[it]?.initializationState == AdapterStatus.State.READY
            } ?: false
    }
}
