/*
 * Function1 that acts as one of two result callbacks, chosen by switchCase, which the constructor
 * sets. In mode 0, built with a FallbackAdUnit, it picks the pending ad from state or the unit's
 * fallback, unwrapping a WrappedAdHandle, and clears pendingAd. If the result is a FailedAd and
 * HakiConfigs enables fallback, it loads that ad with the same activity, state, listener and
 * callback; otherwise it passes the result downstream. In mode 1, built with a
 * FrequencyInterceptor, it passes the result on. Then, for inline ads with a view and a positive
 * refresh interval, it launches an AutoRefreshJob, tied to the activity lifecycle when one is
 * available and to the view's scope otherwise.
 */
package app.ads.fullscreen;

import android.app.Activity;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ads.AutoRefreshJob;
import app.ads.FrequencyInterceptor;
import app.ads.WrappedAdHandle;
import app.ads2.HakiConfigs;
import app.coroutine.CoroutineStartMode;
import app.lifecycle.LaunchHelpers;
import app.lifecycle.RepeatOnLifecycleCoroutine;
import app.startup2.TimberExtensionsKt;

import dev.norletor.haki.ads.inline.InlineAdView;

import io.supa.rest.HakiError;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import timber.log.Timber;

public final class ShowAdFlow implements Function1 {
  /**
   * The fallback constructor sets 0 and the frequency constructor sets 1; any value other than 0
   * takes the default branch.
   */
  public final int switchCase;
  /**
   * The downstream result callback. It is invoked with the result in both modes, and mode 0 also
   * gives it to the fallback ad's load as its onResult.
   */
  public final Function1 onDismiss;
  /**
   * Holds a FallbackAdUnit in mode 0 and a FrequencyInterceptor in mode 1; each branch casts it
   * accordingly.
   */
  public final HakiAd adHandle;
  /**
   * State shared with the loads. Mode 0 reads and clears pendingAd, and mode 1 reads inlineAdView.
   */
  public final ModuleProvider state;
  public final Activity activity;
  public final AdListener2 listener;

  @Override
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    int i = this.switchCase;
    ModuleProvider moduleProvider = this.state;
    Function1 function1 = this.onDismiss;
    HakiAd hakiAd = this.adHandle;
    switch (i) {
      case 0:
        AdViewResult it = (AdViewResult) obj;
        FallbackAdUnit fallbackAdUnit = (FallbackAdUnit) hakiAd;
        HakiError.checkNotNullParameter(it, "it");
        // Prefer the ad stored on the state, otherwise the unit's fallback
        HakiAd effective = moduleProvider.pendingAd;
        if (effective == null) effective = fallbackAdUnit.fallback;
        if (effective instanceof WrappedAdHandle) {
          effective = ((WrappedAdHandle) effective).unwrap();
        }
        // Cleared here, so the next invocation uses fallbackAdUnit.fallback unless pendingAd is
        // set again in between.
        moduleProvider.pendingAd = null;

        Activity activity = this.activity;
        AdListener2 listener = this.listener;

        // Fallback needs both a FailedAd result and the global flag. A success, a non-FailedAd
        // failure or the flag being off ends the flow with the original result.
        boolean shouldUseFallback =
            (it instanceof FailedAd)
            && HakiConfigs.INSTANCE.getUsingFallback();

        if (shouldUseFallback) {
          Timber.Tree tree = fallbackAdUnit.createLog();
          TimberExtensionsKt.logDebugAll(
              tree,
                  new Object[] {
                  "show-fallback " + (((FailedAd) it).errorCode) + " " + (((FailedAd) it).errorCode),
                  fallbackAdUnit.unit,
                  effective,
                  activity,
                  moduleProvider,
                  listener,
                });
          // The retry receives function1 as its onResult rather than this flow, so its outcome
          // goes downstream without passing through this fallback check again.
          effective.load(activity, moduleProvider, listener, function1);
        } else {
          Timber.Tree tree = fallbackAdUnit.createLog();
          TimberExtensionsKt.logDebugAll(
              tree,
                  new Object[] {
                  "show-finished",
                  fallbackAdUnit.unit,
                  fallbackAdUnit.fallback,
                  activity,
                  moduleProvider,
                  listener,
                });
          // No retry is made; the original result goes downstream unchanged.
          function1.invoke(it);
        }
        return unit;
      default:
        FrequencyInterceptor frequencyInterceptor = (FrequencyInterceptor) hakiAd;
        AdViewResult result = (AdViewResult) obj;
        HakiError.checkNotNullParameter(result, "it");
        // The result is delivered before any refresh is scheduled, for every result type including
        // failures.
        function1.invoke(result);
        // Inline ads get an auto-refresh job when a positive interval is configured
        if (frequencyInterceptor.delegate.type().isInline()) {
          InlineAdView inlineAdView = moduleProvider.inlineAdView;
          if (inlineAdView != null) {
            // refreshInterval's value is cast to Number and read as a long; zero or a negative
            // value skips auto-refresh.
            long interval =
                ((Number) frequencyInterceptor.config.refreshInterval.value).longValue();
            if (interval > 0L) {
              Activity host = this.activity;
              LifecycleOwner owner;
              // An activity that is not a LifecycleOwner gets a null owner, which sends the job to
              // the view-based scope.
              if (host instanceof LifecycleOwner) {
                owner = (LifecycleOwner) host;
              } else {
                owner = null;
              }
              // Built from the inline view plus, if there is one, the activity's lifecycle scope.
              // It is the launch target only when no lifecycle scope is available.
              CoroutineScope viewScope =
                  LaunchHelpers.viewScope(
                      inlineAdView,
                      owner != null ? LifecycleOwnerKt.getLifecycleScope(owner) : null);
              AutoRefreshJob refreshJob =
                  new AutoRefreshJob(
                      frequencyInterceptor,
                      interval,
                      host,
                      moduleProvider,
                      this.listener,
                      function1,
                      null);
              EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
              CoroutineStartMode start = CoroutineStartMode.DEFAULT;
              if (owner != null) {
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(owner);
                if (lifecycleScope != null) {
                  // With a lifecycle scope, the job is wrapped in RepeatOnLifecycleCoroutine with
                  // the owner and launched there. The method then returns, so the job is not
                  // launched a second time below.
                  LaunchHelpers.launch(
                      lifecycleScope,
                      context,
                      start,
                      new RepeatOnLifecycleCoroutine(owner, refreshJob, null));
                  return unit;
                }
              }
              // Reached for a non-lifecycle activity or a null lifecycle scope.
              LaunchHelpers.launch(viewScope, context, start, refreshJob);
            }
          }
        }
        return unit;
    }
  }

  /**
   * Mode 0: the function handles a fallback unit's load result.
   */
  public ShowAdFlow(
      ModuleProvider moduleProvider,
      FallbackAdUnit fallbackAdUnit,
      Activity activity,
      AdListener2 listener,
      Function1 function1) {
    this.switchCase = 0;
    this.state = moduleProvider;
    this.adHandle = fallbackAdUnit;
    this.activity = activity;
    this.listener = listener;
    this.onDismiss = function1;
  }

  /**
   * Mode 1: the function delivers a frequency-controlled ad's result and may schedule an inline
   * auto-refresh.
   */
  public ShowAdFlow(
      Activity activity,
      AdListener2 listener,
      ModuleProvider moduleProvider,
      FrequencyInterceptor frequencyInterceptor,
      Function1 function1) {
    this.switchCase = 1;
    this.onDismiss = function1;
    this.adHandle = frequencyInterceptor;
    this.state = moduleProvider;
    this.activity = activity;
    this.listener = listener;
  }

}
