package app.core

import android.app.Activity
import app.ads.ext.display
import app.ads.fullscreen.CustomDialog
import app.ads.fullscreen.DialogOption
import app.ads.fullscreen.NoDialog
import app.ads.fullscreen.ShowDialog
import app.ads.inline.NativeAdLayout
import app.ads.placement.AdPlacement
import app.analytics.AnalyticsTracker
import app.dialog.LoadingDialog
import app.main.LambdaDispatcher
import app.main2.App
import app.ui.epoxy.ActionLambda
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.inline.InlineAdView
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import logging.Logger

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
	fun defaultNativeBlock(): NativeAdLayout.() -> Unit {
		return {
			tint()
		}
	}
	/**
	 * Does not throw an exception, it does primitive handling.
	 * Returns null when no activity is available.
	 */
	fun providesInterstitial(
		placementString: String,
		showingSpinner: Boolean = true,
		dialogOption: DialogOption = providesSafeActivity()?.let { ShowDialog(LoadingDialog(it)) } ?: NoDialog,
		onAdShown: LambdaDispatcher = {},
		tracker: LambdaDispatcher = {},
		onComplete: ActionLambda,
	): Unit? {
		// Null only means no activity was available. A caught exception still yields Unit, so
		// callers cannot tell failure from success.
		return try {
			providesSafeActivity()?.let { activity ->
				val adBuilder = App.placement(placementString)
				val dialogController = CustomDialog(dialogOption = dialogOption)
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
			Unit
		}
	}
	
	/**
	 * Waits up to 45 seconds for the interstitial flow,
	 * false on timeout or error
	 */
	suspend fun awaitInterstitial(
		placementString: String,
		onAdShown: LambdaDispatcher = {},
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
							it.resume(false)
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
			
			bannerView.display(activity, CustomDialog(adView = adContainer)) {}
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
		onAdClick: ActionLambda = {},
		onAdShown: ActionLambda = {},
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
					CustomDialog(adView = adContainer, nativeAdView = style),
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
}
