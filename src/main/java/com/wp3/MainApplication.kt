/*
 * Sets process-wide references while the application object is built. Then, in onCreate, it
 * installs the ad layer's crash handler and registers the start-up plugins with App; in debuggable
 * builds it also turns on debug output and the shake service. WorkManager's configuration is
 * served from here, using the Hilt worker factory.
 */
package com.wp3

import android.content.Intent
import android.content.pm.ApplicationInfo
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import app.main.BaseHiltApplication
import app.main2.App
import app.startup2.AppUpdateLifecycle
import app.startup2.InstallReferrerLifecycle
import app.startup2.NotificationPermissionLifecycle
import com.android.haki.debugger.ShakeDetectorService
import config.SdkState
import core.HakiUncaughtExceptionHandler

/**
 * The application: BaseHiltApplication builds the component graph and assigns [workerFactory] in
 * its onCreate; WorkManager takes its configuration from here.
 */
open class MainApplication : BaseHiltApplication(), Configuration.Provider {

    /**
     * This is lateinit, so reading it before the base onCreate has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * The constructor runs before attachBaseContext and onCreate, so these references exist from
     * the start even though the context isn't usable yet.
     */
    init {
        instance = this
        appContext = this
        App.application = this
        App.register(this)
    }

    override fun onCreate() {
        super.onCreate()
        // The ad layer's crash handler, as its start-up installs it: once, before the handler the
        // process had (it follows this application's activities).
        HakiUncaughtExceptionHandler.application = this
        val prior = Thread.getDefaultUncaughtExceptionHandler()
        // A repeat run finds this handler already installed, and the check keeps priorHandler from
        // being set to the handler itself.
        if (prior !is HakiUncaughtExceptionHandler) {
            HakiUncaughtExceptionHandler.priorHandler = prior
            Thread.setDefaultUncaughtExceptionHandler(HakiUncaughtExceptionHandler)
        }
        registerActivityLifecycleCallbacks(HakiUncaughtExceptionHandler)
        // The ad layer's activity plugins (app/startup2), handed on to the activity tracker.
        for (plugin in listOf(NotificationPermissionLifecycle.instance, InstallReferrerLifecycle(), AppUpdateLifecycle())) {
            plugin.register(this)
            plugin.initialize(this, App)
            App.addListener(plugin)
        }
        // Debug mode (a debuggable build), as the ad layer's start-up has it: the ad layer's debug
        // output shows (App.isEnabled) and a shake opens its debugger.
        if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            SdkState.enabledFlag.set(true)
            startService(Intent(this, ShakeDetectorService::class.java))
        }
    }

    override val workManagerConfiguration: Configuration
        get() {
            // The update check's start-up provider asks before onCreate: BaseHiltApplication's
            // onCreate assigns the factory then (once: it guards itself).
            if (!injected) super.onCreate()
            return Configuration.Builder().setWorkerFactory(workerFactory).build()
        }

    companion object {
        @JvmField
        var instance: MainApplication? = null

        @JvmField
        var appContext: android.content.Context? = null
    }
}
