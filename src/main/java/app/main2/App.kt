/*
 * Process-wide facade for ad setup that keeps the application context, the mediation network and
 * the analytics sink, and exposes static helpers for Java callers.
 */
package app.main2

import android.content.Context

import dev.norletor.haki.ads.base.Network

import adtype.switchmap.AdManager
import app.ads.placement.AdPlacement
import analytics.Analytics
import config.ConfigHolder
import config.SdkState
import tracking.ActivityTracker

object App: ActivityTracker() {

    @JvmField
    var label = ""
    private var appContext: Context? = null
    var application: Context
        /**
         * Throws IllegalStateException until a context is set; applicationOrNull checks for one
         * without throwing.
         */
        @JvmName("application") get() = appContext ?: error("App.application is not set yet")
        set(value) {
            appContext = value
        }
    @JvmField
    var mediation: Network = ConfigHolder.currentConfig().mediation
    @JvmField
    val adConfig: Analytics = Analytics
    val analytics: Analytics get() = adConfig

    @JvmStatic
    fun getInstance(): AdManager = AdManager.INSTANCE
    @JvmStatic
    fun isEnabled(): Boolean = SdkState.enabledFlag.get()
    @JvmStatic
    fun getApplication(): Context = application
    @JvmStatic
    fun applicationOrNull(): Context? = appContext
    /** The analytics sink the facade logs through. */
    @JvmStatic
    fun mediator(): Analytics = adConfig
    @JvmStatic
    fun createAd(id: String) = AdPlacement(id).apply { options.setEnabled(true) }
    @JvmStatic
    fun placement(id: String): AdPlacement = createAd(id)
}
