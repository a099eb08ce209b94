package app.main2

import android.content.Context

import dev.norletor.haki.ads.base.Network

import adtype.switchmap.AdManager
import ads.AdUnit
import analytics.Analytics
import config.ConfigHolder
import config.SdkState
import tracking.ActivityTracker

/**
 * Process-wide singleton; mediation is read from the current config once, when the object is first
 * initialised, and is not refreshed afterwards.
 */
object App: ActivityTracker() {

    var label = ""
    lateinit var application: Context
    var mediation: Network = ConfigHolder.currentConfig().mediation
    val adConfig: Analytics = Analytics

    val instance get() = AdManager.INSTANCE
    val isEnabled get() = SdkState.enabledFlag.get()
    /**
     * Every unit created here starts with its options enabled.
     */
    fun createAd(id: String) = AdUnit(id).apply { options.setEnabled(true) }
}
