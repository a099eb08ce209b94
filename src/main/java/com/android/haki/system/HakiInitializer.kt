/*
 * Runs once at app startup as a StartupInitializer with no dependencies. create first checks the
 * host app's manifest flags, permissions, SDK levels, AdMob metadata and Play Services, and only
 * logs what it finds; none of these checks stops startup. Then, guarded by Haki.initialized, it
 * sets up the SDK core in a fixed order: Firebase and Timber logging, the crash handler, the
 * memory monitor, a worker, MMKV storage, an async config load, ads and consent, a device-info
 * event, activity tracking, debug mode, the notification channel and the topic subscription. Most
 * of this lands in shared singletons such as Haki, AppContextHolder and ActivityTracker. The
 * context must be an Application that is also a HakiApplication and a MainApplication, or the
 * casts throw.
 */
package com.android.haki.system

import ads.AdFactory
import ads.AppOpenManager
import ads.ConsentManager
import analytics.DeviceInfoBuilder
import android.Manifest
import android.app.ActivityManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import channels.ChannelFactory
import com.airbnb.epoxy.Carousel
import com.android.haki.debugger.ShakeDetectorService
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.tencent.mmkv.MMKV
import com.wp3.MainApplication
import consent.ConsentInit
import core.AdFactoryProvider
import core.DebugChecker
import core.HakiConfig
import core.HakiUncaughtExceptionHandler
import core.MemoryMonitor
import core.Worker
import crash.ErrorReporter
import device.DeviceUtils
import events.CrashReporter
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AdLifecycle
import logging.LogcatTree
import prefs.AppPreferences
import sdk.Haki
import sdk.HakiApplication
import sdk.WorkerCallback
import session.SessionTracker
import startup.StartupInitializer
import storage.MmkvManager
import timber.log.Timber
import tracking.ActivityTracker
import util.AppContextHolder
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Tag used by the Log lines about installing the crash handler, so they can be filtered apart from
 * Timber output.
 */
private const val TAG = "HakiUncaughtExceptionHandler"

/**
 * Has no dependencies, so the startup framework can run it without ordering it after other
 * initializers.
 */
class HakiInitializer : StartupInitializer<Any> {
    // Danh sách các Initializer mà Haki phụ thuộc vào
    override fun dependencies(): List<Class<out StartupInitializer<*>>> = emptyList()

    /**
     * Always returns the Haki object. The diagnostics run on every call, but the core setup is
     * skipped once Haki.initialized is true.
     */
    override fun create(context: Context): Any {
        val appInfo: ApplicationInfo = context.applicationInfo
        val packageManager: PackageManager = context.packageManager
        val packageName: String = context.packageName

        // Reads the hardware-acceleration bit from the application flags; a zero bit only produces
        // a warning.
        val accelerated = (appInfo.flags and ApplicationInfo.FLAG_HARDWARE_ACCELERATED) != 0
        if (!accelerated) {
            Haki.logger().w(
                "⚠️ Hardware acceleration is disabled!\n" +
                "Add android:hardwareAccelerated=\"true\" to your manifest\n" +
                "for better performance."
            )
        }

        // Check required permissions
        val requiredPermissions = arrayOf(
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            "com.google.android.gms.permission.AD_ID"
        )

        // Missing required permissions are logged as errors, and missing recommended ones only as
        // warnings; neither stops startup.
        val recommendedPermissions = arrayOf(
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.VIBRATE
        )

        // These are install-time permissions, so a status other than granted means the manifest
        // does not declare them.
        for (permission in requiredPermissions) {
            val permissionStatus = packageManager.checkPermission(permission, packageName)
            if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                Haki.logger().e(
                    """
                    ❌ Required permission missing: $permission
                    Add this permission to your AndroidManifest.xml:
                    <uses-permission android:name="$permission" />
                """.trimIndent()
                )
            }
        }

        // Check recommended permissions
        for (permission in recommendedPermissions) {
            // Same lookup as for required permissions, but a miss is logged at warning level.
            val permissionStatus = packageManager.checkPermission(permission, packageName)
            if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                Haki.logger().w(
                    """
                    ⚠️ Optional permission missing: $permission
                    Consider adding this permission for better functionality:
                    <uses-permission android:name="$permission" />
                """.trimIndent()
                )
            }
        }

        // Check SDK versions
        try {
            // Throws NameNotFoundException if the package can't be found; the catch below turns
            // any such failure into one error log.
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            val targetSdk = packageInfo.applicationInfo!!.targetSdkVersion
            val minSdk = packageInfo.applicationInfo!!.minSdkVersion

            // For example, a targetSdk of 32 logs the warning and 33 does not.
            if (targetSdk < Build.VERSION_CODES.TIRAMISU) { // API 33
                Haki.logger().w(
                    """
                    ⚠️ Target SDK version ($targetSdk) is below recommended (33+)
                    Consider updating your targetSdkVersion for better compatibility.
                """.trimIndent()
                )
            }

            // The check for a value above 0 skips an unset minSdk. A minSdk of 19 warns, and 21
            // does not.
            if (minSdk > 0 && minSdk < Build.VERSION_CODES.LOLLIPOP) { // API 21
                Haki.logger().w(
                    """
                    ⚠️ Min SDK version ($minSdk) is below recommended (21+)
                    Consider updating your minSdkVersion for better performance.
                """.trimIndent()
                )
            }
        } catch (e: Exception) {
            Haki.logger().e("Failed to check SDK versions: ${e.message}")
        }

        // Check if AdMob is properly configured
        try {
            // GET_META_DATA is needed here; without it, metaData comes back null and every
            // manifest key below reads as missing.
            val metaData = packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            ).metaData

            if (metaData == null) {
                Haki.logger().w("⚠️ No metadata found in AndroidManifest.xml")
            } else {
                val adMobAppId = metaData.getString("com.google.android.gms.ads.APPLICATION_ID")
                // Covers both an absent key and an empty value.
                if (adMobAppId.isNullOrEmpty()) {
                    Haki.logger().e(
                        """
                        ❌ Google AdMob App ID is missing!
                        Add this to your AndroidManifest.xml:
                        <meta-data android:name="com.google.android.gms.ads.APPLICATION_ID"
                                   android:value="ca-app-pub-xxxxxxxxxxxxxxxx~yyyyyyyyyy"/>
                    """.trimIndent()
                    )
                } else if (adMobAppId.contains("sample") || adMobAppId.contains("test")) {
                    // The substring match is case-sensitive, so an ID containing "Test" with a
                    // capital T does not trigger this warning.
                    Haki.logger().w(
                        """
                        ⚠️ Using sample/test AdMob App ID: $adMobAppId
                        Replace with your actual App ID for production.
                    """.trimIndent()
                    )
                }

                // Check Firebase configuration
                val firebaseAnalyticsEnabled = metaData.getBoolean(
                    "firebase_analytics_collection_deactivated",
                    false
                )
                // The value comes from the "deactivated" key and defaults to false when the key is
                // absent, so true means collection is turned off.
                if (firebaseAnalyticsEnabled) {
                    Haki.logger().i("ℹ️ Firebase Analytics collection is deactivated")
                }
            }
        } catch (e: Exception) {
            Haki.logger().e("Failed to check Firebase configuration: ${e.message}")
        }

        // Check for potential misconfigurations
        if ((appInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
            // A cleared FLAG_DEBUGGABLE bit is taken to mean a release build.
            Haki.logger().i(
                "ℹ️ Release build detected\n" +
                        "Make sure ProGuard rules are configured correctly!"
            )
        }

        // Check Google Play Services availability (looked up via reflection)
        try {
            val googleApi = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
            // getInstance is static, so it is invoked with a null receiver.
            val availability = GoogleApiAvailability::class.java
                .getMethod("getInstance")
                .invoke(null)
            // The result is cast to Int. Reflection or cast failures are caught below and only
            // logged as a warning.
            val availabilityResult = GoogleApiAvailability::class.java
                .getMethod("isGooglePlayServicesAvailable", Context::class.java)
                .invoke(availability, context) as Int

            // Any code other than SUCCESS warns, including an outdated-version result.
            if (availabilityResult != ConnectionResult.SUCCESS) {
                Haki.logger().w(
                    "⚠️ Google Play Services is not available or outdated!\n" +
                            "Some ad features may not work properly."
                )
            }
        } catch (e: Exception) {
            Haki.logger().w("Could not check Google Play Services availability: ${e.message}")
        }

        // --- Kiểm tra và khởi tạo Haki SDK Core ---
        if (!Haki.initialized) {
            // Firebase is initialized first so that later steps that use Firebase find it ready.
            FirebaseApp.initializeApp(context)
            // Removes any trees planted earlier, so logging through a single LogcatTree does not
            // print each line twice.
            Timber.uprootAll()
            Timber.plant(LogcatTree())
            // Dùng Timber thay cho Log
            Haki.logger().i("Đang khởi tạo Haki SDK...")

            // Lưu application context dùng lâu dài
            AppContextHolder.context = context.applicationContext

            // Install the crash handler unless it is already the default one
            HakiUncaughtExceptionHandler.application = context as Application
            // The current default handler is stored on HakiUncaughtExceptionHandler before it is
            // replaced.
            HakiUncaughtExceptionHandler.priorHandler = Thread.getDefaultUncaughtExceptionHandler()
            val priorHandler = HakiUncaughtExceptionHandler.priorHandler
            // Guards against installing the same handler twice when the default is already a
            // HakiUncaughtExceptionHandler.
            if (priorHandler != null && HakiUncaughtExceptionHandler::class.isInstance(priorHandler)) {
                Log.e(TAG, "HakiUncaughtExceptionHandler đã được cài đặt, không làm gì thêm!")
            } else {
                Log.i(TAG, "priorHandler: $priorHandler")
                Thread.setDefaultUncaughtExceptionHandler(HakiUncaughtExceptionHandler)
                // The same object also receives activity lifecycle callbacks from the application.
                HakiUncaughtExceptionHandler.application
                    ?.registerActivityLifecycleCallbacks(HakiUncaughtExceptionHandler)
                Log.i(TAG, "HakiUncaughtExceptionHandler đã được cài đặt.")
            }

            // Memory monitor is started only once
            if (MemoryMonitor.started.compareAndSet(false, true)) {
                // Only the caller that switches started from false to true gets here, so the
                // callbacks and the observer are registered once even if this block runs again.
                MemoryMonitor.activityManager =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                context.registerComponentCallbacks(MemoryMonitor)
                // Lifecycle observers must be added on the main thread, which the startup path
                // runs on.
                ProcessLifecycleOwner.get().lifecycle.addObserver(MemoryMonitor)
                MemoryMonitor.logger().i("Memory monitor v1 initialized with thresholds: 80MB/50MB/20MB")
            }

            // The label and callback are set before start.
            val worker = Worker()
            worker.label = "null"
            worker.callback = WorkerCallback()
            worker.start()

            AppContextHolder.context = context.applicationContext
            FirebaseApp.initializeApp(context)
            try {
                // Loading the native library first makes a missing library fail here as
                // UnsatisfiedLinkError. That is an Error, not an Exception, which is why it has
                // its own catch. The available flag records the result for the rest of the SDK.
                System.loadLibrary("mmkv")
                MmkvManager.logger().d("Device ABIs: " + Build.SUPPORTED_ABIS.joinToString())
                MMKV.initialize(context)
                MmkvManager.available = true
                MmkvManager.logger().d("MMKV initialized successfully")
            } catch (e: UnsatisfiedLinkError) {
                MmkvManager.logger().w("MMKV not available, falling back to SharedPreferences")
                MmkvManager.available = false
                ErrorReporter.getInstance().record(e)
            } catch (e: Exception) {
                MmkvManager.logger().e("MMKV initialization failed: ${e.message}")
                MmkvManager.available = false
                ErrorReporter.getInstance().record(e)
            }

            AppContextHolder.context = context.applicationContext
            // The load runs on IO without blocking create. The stored job lets other code wait for
            // it or cancel it, so config may still be loading while the ad setup below runs.
            HakiConfig.loadJob = CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                HakiConfig.load(context)
            }

            // Throws ClassCastException if the Application is not a HakiApplication, which leaves
            // Haki.initialized false.
            val application = context as HakiApplication
            Haki.logger().i("Bắt đầu khởi tạo AdManager - quản lý và phân phối quảng cáo.")
            ConsentInit(context)
            Haki.adFactory = AdFactory()
            // The ad manager uses the factory supplied by the host app's createAdFactory, while
            // Haki.adFactory keeps the default AdFactory.
            Haki.adManager.adFactory = application.createAdFactory(AdFactoryProvider)
            Haki.logger().i("Khởi tạo adFactory thành công!")
            Haki.adManager.consent = ConsentManager(context)
            Haki.logger().i("Khởi tạo SDK và GDPR Consent thành công!")
            // Created and enabled here, then registered with ActivityTracker further down, after
            // the device-info event.
            Haki.adManager.appOpenManager = AppOpenManager()
            Haki.adManager.appOpenManager.enabled = true
            // Lets the activity tracker's subscriber receive CrashReporter notifications.
            CrashReporter.subscribers.add(ActivityTracker.subscriber)

            // B. THU THẬP CÁC SỰ KIỆN TÙY CHỈNH
            val deviceInfo = DeviceInfoBuilder()
            // Each value carries its field name as a prefix; for example, on an API 34 device
            // custom_value_08 holds "SDK_INT: 34".
            deviceInfo.add("custom_value_01", "IS_EMULATOR: ${com.bumptech.glide.c_2.M(DeviceUtils.isEmulator())}")
            deviceInfo.add("custom_value_02", "BRAND: ${Build.BRAND}")
            deviceInfo.add("custom_value_03", "DEVICE: ${Build.DEVICE}")
            deviceInfo.add("custom_value_04", "FINGERPRINT: ${Build.FINGERPRINT}")
            deviceInfo.add("custom_value_05", "MODEL: ${Build.MODEL}")
            deviceInfo.add("custom_value_06", "MANUFACTURER: ${Build.MANUFACTURER}")
            deviceInfo.add("custom_value_07", "PRODUCT: ${Build.PRODUCT}")
            deviceInfo.add("custom_value_08", "SDK_INT: ${Build.VERSION.SDK_INT}")
            deviceInfo.add("custom_value_09", "RELEASE: ${Build.VERSION.RELEASE}")
            deviceInfo.add("custom_value_10", "HARDWARE: ${Build.HARDWARE}")
            deviceInfo.add("custom_value_11", "HOST: ${Build.HOST}")
            deviceInfo.add("custom_value_12", "ID: ${Build.ID}")
            // The bundle is sent as a single event named hk_device_info.
            CrashReporter.recordEvent("hk_device_info", null, deviceInfo.bundle)
            ActivityTracker.register(Haki.adManager.appOpenManager)
            Haki.logger().i("Khởi tạo AppOpenManager thành công!")

            Haki.logger().i("Khởi tạo AdManager thành công!")
            // Registration order decides the order in which the tracker holds these listeners,
            // after the app-open manager.
            ActivityTracker.register(AdLifecycle())
            ActivityTracker.register(SessionTracker())

            ActivityTracker.subscriber.attach(application)

            // Defined but not run yet. Each call starts a new IO scope that waits one second,
            // enables ads and registers the test device IDs. Each of the branches below calls it
            // at most once.
            val onDebugEnabled: () -> Unit = {
                CoroutineScope(Dispatchers.IO + CoroutineName("init listTest device"))
                    .launch {
                        delay(1000.toDuration(DurationUnit.MILLISECONDS))
                        Haki.adManager.adsEnabled = true
                        Haki.logger().i("Haki::advertisements -> enabled")
                        Haki.adManager.setTestDevice(
                            context, "TEST_DEVICE_ID_1", "TEST_DEVICE_ID_2"
                        )
                    }
            }

            // Debug mode: enabled by the haki-debug provider or by a debuggable build
            val debugEnabled = DebugChecker.debugEnabled
            // When the shared flag is already set, the provider query and the shake detector
            // service are both skipped.
            if (debugEnabled.get()) {
                onDebugEnabled()
            } else {
                val providerDebugEnabled = try {
                    val uri = Uri.parse("content://com.android.haki.debug.provider/debug_flag")
                    DebugChecker.logger().d("Attempting to query debug provider: $uri")
                    // The provider is queried only if it resolves and its package is signed with
                    // the same certificate as this app (SIGNATURE_MATCH); otherwise the cursor
                    // stays null and the result is false.
                    val providerInfo = context.packageManager.resolveContentProvider("com.android.haki.debug.provider", 0)
                    val trusted = providerInfo != null &&
                        context.packageManager.checkSignatures(context.packageName, providerInfo.packageName) == PackageManager.SIGNATURE_MATCH
                    val cursor = if (trusted) context.contentResolver.query(uri, null, null, null, null) else null
                    if (cursor == null) {
                        DebugChecker.logger().d("Debug provider not accessible or returned null cursor")
                        false
                    } else {
                        cursor.use {
                            DebugChecker.logger().d("Debug provider accessible, cursor count: ${it.count}")
                            // A provider that returns zero rows counts as enabled, as does a
                            // cursor without a debug_enabled column.
                            if (!it.moveToFirst()) {
                                DebugChecker.logger().d("Debug provider accessible but no valid data, assuming debug enabled")
                                true
                            } else {
                                val columnIndex = it.getColumnIndex("debug_enabled")
                                if (columnIndex < 0) {
                                    DebugChecker.logger().d("Debug provider accessible but no valid data, assuming debug enabled")
                                    true
                                } else {
                                    // Only exactly 1 enables debug; 0, 2 or any other value gives
                                    // false.
                                    val enabled = it.getInt(columnIndex) == 1
                                    DebugChecker.logger().d("Debug flag from provider: $enabled")
                                    enabled
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any failure in the query, such as a SecurityException, is treated as debug
                    // disabled.
                    DebugChecker.logger().d("Failed to query debug provider: ${e.message}")
                    false
                }

                // The provider result is checked first; if it is false, a debuggable build also
                // enables debug mode. Both paths set the shared flag and run onDebugEnabled.
                if (providerDebugEnabled) {
                    debugEnabled.set(true)
                    DebugChecker.logger().i("haki-debug app detected -> debug mode enabled")
                    onDebugEnabled()
                } else if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    debugEnabled.set(true)
                    DebugChecker.logger().i("context.isDebuggable -> true")
                    onDebugEnabled()
                }

                if (debugEnabled.get()) {
                    try {
                        // startService can throw IllegalStateException when the app is in the
                        // background on API 26 and above, so the failure is only logged.
                        context.startService(Intent(context, ShakeDetectorService::class.java))
                        DebugChecker.logger().i("Shake detector service started for debug mode")
                    } catch (e: Exception) {
                        DebugChecker.logger().e("Failed to start shake detector service: ${e.message}")
                    }
                }
            }

            // Writing the literal first makes a missing setting (null) compare as false instead of
            // throwing.
            if ("true" == Settings.System.getString(context.contentResolver, "firebase.test.lab")) {
                Haki.adManager.adsEnabled = false
                Haki.logger().i("HakiAdManager is running in TestLab")
            }
            // The same subscriber receives both activity callbacks and process-level lifecycle
            // events.
            application.registerActivityLifecycleCallbacks(ActivityTracker.subscriber)
            ProcessLifecycleOwner.get().lifecycle.addObserver(ActivityTracker.subscriber)

            // Apply custom configurations
            val mainApplication = application as MainApplication
            MainApplication.appContext = mainApplication
            // Passing null gives Epoxy carousels no snap helper by default.
            Carousel.setDefaultGlobalSnapHelperFactory(null)
            // Notification channels exist only from API 26 onward.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelName = mainApplication.getString(2132017203)
                ChannelFactory.prepare()
                val channel = ChannelFactory.create(mainApplication.getString(2132017245), channelName)
                // appContext is non-null here because it was assigned just above.
                val notificationManager = MainApplication.appContext!!
                    .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }

            // Subscribe to the "all-users" topic when not yet subscribed
            if (!AppPreferences.isSubscribedToTopic) {
                // The completion listener is empty, so the subscription result is ignored and the
                // preference flag is not set here.
                FirebaseMessaging.getInstance().subscribeToTopic("all-users")
                    .addOnCompleteListener { }
            }
            // Set last, so if any step above throws, the flag stays false and the next create
            // repeats the core setup.
            Haki.initialized = true
        }
        return Haki
    }
}
