package app.core

import android.app.Activity
import app.ads.ext.display
import app.ads.ext.DisplayOptions
import app.ads.placement.NativeAdContainer
import app.ads.fullscreen.DialogOption
import app.ads.fullscreen.NoDialog
import app.ads.fullscreen.ShowDialog
import app.ads.inline.NativeAdLayout
import app.ads.placement.AdPlacement
import app.analytics.AnalyticsTracker
import app.dialog.LoadingDialog
import app.main2.App
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.inline.InlineAdView
import kotlinx.coroutines.withTimeout
import analytics.Analytics
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import logging.Logger
import logging.CustomEventBuilder

/** The parameters a caller adds to an event. */
typealias RatioLambda = CustomEventBuilder.() -> Unit

interface AnalyticsHelper {
	/**
	 * @return the current Activity
	 * Must return null in case it's necessary
	 */
	fun providesActivity(): Activity?

	/**
	 * @return the current Activity
	 * Will not throw an exception, instead return null in case it's necessary
	 */
	fun providesSafeActivity(): Activity? {
		// Any exception from providesActivity is swallowed here, so callers only ever see an
		// Activity or null.
		return try {
			providesActivity()
		} catch (_: Exception) {
			null
		}
	}
	
	/**
	 * Styling applied to every native ad before the caller's own styling
	 */
	/** The loading dialog of a full-screen ad, when an activity is available. */
	fun defaultDialog(): DialogOption = providesSafeActivity()?.let { ShowDialog(LoadingDialog(it)) } ?: NoDialog

	fun defaultNativeBlock(): NativeAdLayout.() -> Unit {
		// No default styling: the caller's styling alone applies.
		return {}
	}
	/**
	 * Does not throw an exception, it does primitive handling.
	 * Returns null when no activity is available.
	 */
	fun providesInterstitial(
		placementString: String,
		showingSpinner: Boolean = true,
		dialogOption: DialogOption = providesSafeActivity()?.let { ShowDialog(LoadingDialog(it)) } ?: NoDialog,
		onAdShown: () -> Unit = {},
		tracker: () -> Unit = {},
		onComplete: () -> Unit,
	): Unit? {
		// Null only means no activity was available. A caught exception still yields Unit, so
		// callers cannot tell failure from success.
		return try {
			providesSafeActivity()?.let { activity ->
				val adBuilder = App.placement(placementString)
				val dialogController = DisplayOptions(dialogOption = dialogOption)
					.also { dialogController ->
						dialogController.tracker = tracker
					}
				val adView = adBuilder.fullscreenAd(AdType.INTERSTITIAL, null, null, true, 0L)
				// onComplete runs only once display finishes. With no activity it is never called.
				adView.display(activity, dialogController) { onComplete() }
				Unit
			}
		} catch (e: Exception) {
			e.printStackTrace()
			AnalyticsTracker.report(e)
			// The completion carries the caller's navigation: it runs on a failure too.
			onComplete()
			Unit
		}
	}
	
	/**
	 * Waits up to 45 seconds for the interstitial flow,
	 * false on timeout or error
	 */
	suspend fun awaitInterstitial(
		placementString: String,
		onAdShown: () -> Unit = {},
		dialogOption: DialogOption = providesSafeActivity()?.let { ShowDialog(LoadingDialog(it)) } ?: NoDialog,
	): Boolean {
		return try {
			// The limit is 45,000 ms. When it expires, withTimeout throws, the catch below takes
			// it, and the result is false.
			withTimeout(45000) {
				// If no activity is available, onComplete never fires, so this waits the full 45
				// seconds.
				suspendCoroutine {
					providesInterstitial(
						placementString = placementString,
						showingSpinner = true,
						dialogOption,
						onAdShown = {},
						tracker = onAdShown,
						onComplete = {
							it.resume(true)
						}
					)
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
			AnalyticsTracker.report(e)
			false
		}
	}
	/**
	 * Does not throw an exception, it does primitive handling.
	 */
	fun providesBannerDone(
		placementString: String,
		adContainer: InlineAdView,
		showingSpinner: Boolean,
	): Unit? = try {
		providesSafeActivity()?.let { activity ->
			val adBuilder = AdPlacement(placementString)
			// The spinner option must be set before inlineAd builds the view.
			adBuilder.options.showSpinner(showingSpinner)
			val bannerView = adBuilder.inlineAd(AdType.BANNER, null, null, true, 0L)
			
			bannerView.display(activity, DisplayOptions(adView = adContainer)) {}
			Unit
		}
	} catch (e: Exception) {
		e.printStackTrace()
		AnalyticsTracker.report(e)
		// Null covers both a missing activity and a caught exception.
		null
	}
	/**
	 * Does not throw an exception, it does primitive handling.
	 */
	fun providesNativeDone(
		placementString: String,
		adContainer: InlineAdView?,
		style: NativeAdLayout,
		showingSpinner: Boolean = true,
		onAdClick: () -> Unit = {},
		onAdShown: () -> Unit = {},
		styling: NativeAdLayout.() -> Unit = {},
	): Unit? {
		return try {
			providesSafeActivity()?.let { activity ->
				val adBuilder = App.placement(placementString)
				val nativeAdView = adBuilder.inlineAd(AdType.NATIVE, null, null, true, 0L)
				val adInteractionContainer = NativeAdContainer(
					onAdClick,
					onAdShown
				)
				// Default styling runs first so the caller's styling can override it, for example
				// the tint.
				defaultNativeBlock().invoke(style)
				styling(style)
				
				nativeAdView.show(
					activity,
					DisplayOptions(adView = adContainer, nativeAdView = style),
					adInteractionContainer
				) {}
				Unit
			}
		} catch (e: Exception) {
			e.printStackTrace()
			AnalyticsTracker.report(e)
			null
		}
	}
	
	fun trackAndScreenView(
		placementString: String,
		parametersBuilder: RatioLambda = {},
	) {
		val tracker = App.mediator()
		tracker.logEvent(placementString, parametersBuilder)
		// The event and the screen view both use the same mediator instance.
		Logger.screenView(tracker, placementString)
	}

	/**
	 * The static names screens call (AnalyticsHelper.showInterstitial(fragment, ...)): each name
	 * answers one of the jobs above on the host fragment or activity.
	 */
	companion object {
		/** Event + screen view of [name] (click, back, screen names). */
		@JvmStatic
		fun trackScreenView(host: Any?, name: String) {
			val helper = host as? AnalyticsHelper
			if (helper != null) helper.trackAndScreenView(name) else Analytics.logEvent(name)
		}

		@JvmStatic
		fun logEvent(host: Any?, name: String) = trackScreenView(host, name)

		@JvmStatic
		fun logScreenEvent(host: Any?, name: String) = trackScreenView(host, name)

		@JvmStatic
		fun logScreenView(host: Any?, name: String) = trackScreenView(host, name)

		@JvmStatic
		fun logInterstitialEvent(host: Any?, name: String) = trackScreenView(host, name)

		/**
		 * The interstitial of [placement], then [action]. The action ALWAYS runs: after the ad
		 * closes, on no fill, with the placement disabled, within the frequency interval, and at
		 * once when the host has no activity. [dialog] and [extra] are the Java callers'
		 * positional extras (spinner/dialog, tracking holder); [mask] is Kotlin's default mask.
		 */
		@JvmStatic
		@JvmOverloads
		fun showInterstitial(
			host: AnalyticsHelper,
			placement: String,
			dialog: Any? = null,
			extra: Any? = null,
			action: Function0<*>? = null,
			mask: Int = 0,
		) {
			val tracker: () -> Unit = {
				@Suppress("UNCHECKED_CAST")
				(extra as? Function0<*>)?.invoke()
			}
			var ran = false
			val onComplete: () -> Unit = {
				if (!ran) {
					ran = true
					action?.invoke()
				}
			}
			val started = try {
				host.providesInterstitial(placement, true, host.defaultDialog(), {}, tracker, onComplete)
			} catch (e: Exception) {
				AnalyticsTracker.report(e)
				null
			}
			if (started == null) onComplete()
		}

		/** Kotlin's default-argument form of [showInterstitial] as Java callers write it. */
		@JvmStatic
		@JvmName("showInterstitial\$default")
		fun showInterstitialDefault(
			host: AnalyticsHelper,
			placement: String,
			dialog: Any?,
			extra: Any?,
			action: Function0<*>?,
			mask: Int,
		) = showInterstitial(host, placement, dialog, extra, action, mask)

		/** The onboarding's click: the same interstitial-then-action job. */
		@JvmStatic
		@JvmOverloads
		fun handleClick(host: AnalyticsHelper, placement: String, dialog: Any? = null, extra: Any? = null, action: Function0<*>? = null) =
			showInterstitial(host, placement, dialog, extra, action)

		/**
		 * The rewarded ad of [placement]: true only when the network granted the reward (the ad
		 * filled, showed and rewarded); false on no fill, disabled, closed early, no activity or
		 * after 45 s.
		 */
		@JvmStatic
		suspend fun showRewarded(host: AnalyticsHelper, placement: String, params: Any? = null): Boolean {
			val activity = host.providesSafeActivity() ?: return false
			return try {
				withTimeout(45000) {
					suspendCoroutine { continuation ->
						var resumed = false
						val ad = App.placement(placement).fullscreenAd(AdType.REWARDED, null, null, true, 0L)
						ad.display(activity, DisplayOptions(dialogOption = host.defaultDialog())) { result ->
							if (!resumed) {
								resumed = true
								continuation.resume(result.rewarded)
							}
						}
					}
				}
			} catch (e: Exception) {
				AnalyticsTracker.report(e)
				false
			}
		}

		/** A native ad of [placement] in [view] with [layout]; the container hides on no fill. */
		@JvmStatic
		@JvmOverloads
		fun showNativeAd(host: AnalyticsHelper, placement: String, view: InlineAdView?, layout: Any?, styling: Any? = null, mask: Int = 0) {
			host.providesNativeDone(placement, view, layout as? NativeAdLayout ?: NativeAdLayout.smallLayout001)
		}

		@JvmStatic
		@JvmOverloads
		fun showInlineAd(host: AnalyticsHelper, placement: String, view: InlineAdView?, layout: Any?, styling: Any? = null, mask: Int = 0) =
			showNativeAd(host, placement, view, layout, styling, mask)
	}
}
