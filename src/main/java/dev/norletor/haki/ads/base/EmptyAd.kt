package dev.norletor.haki.ads.base

import android.app.Activity
import app.ads.fullscreen.AdConfig
import adrequest.AdListener
import adrequest.CategoryWallpaperComponent
import loader.ActivityHolder
import loader.AdLoader
import ad.Ad

/**
 * Doubles as an exception, an ad and a loader, so a disabled or failed slot can be thrown,
 * reported or loaded like a real ad.
 */
@Suppress("CanBeParameter")
open class EmptyAd(message: String? = null) : Exception(message), Ad, AdLoader {
    override fun type() = AdType.UNDEFINED
    override fun name() = ""
    final override fun network() = Network.ADMOB

    /**
     * Completes at once, passing itself as the result; the listener is never called.
     */
    final override fun load(
        activity: Activity, request: AdConfig, listener: AdListener,
        onCompleted: CategoryWallpaperComponent.() -> Unit
    ) {
        onCompleted.invoke(CategoryWallpaperComponent(this, ActivityHolder(activity)))
    }

    /**
     * Showing does nothing.
     */
    final override fun show(activity: Activity) {
    }


    /**
     * These subtypes differ only by class, so callers can tell why ads were withheld.
     */
    class LocalDisabled(message: String? = null) : EmptyAd(message)
    class RemoteDisabled(message: String? = null) : EmptyAd(message)
    class PlacementDisabled(message: String? = null) : EmptyAd(message)
}
