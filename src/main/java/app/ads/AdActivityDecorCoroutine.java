/*
 * Runs, as a coroutine body that never suspends, a test-ad scan on the ad that is showing. If the
 * foreground activity is a Google Mobile Ads or AppLovin full-screen activity and
 * `ActivityUtils.isValid` accepts it, that window's root view is scanned first. The ad view
 * carried by the load result is then scanned as well. Finally the persisted detection counter in
 * `PolicyCounter` goes up by one. `PolicyDetectorCallback` reads the same counter to decide
 * whether to keep attaching this check.
 */
package app.ads;

import android.app.Activity;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.google.android.gms.ads.AdActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.main2.App;

import app.ads.fullscreen.AdLoadResult;

import adtype.switchmap.TestAdDetector;

import app.prefs.PolicyCounter;

import collect.ActivityUtils;

/**
 * Arity 2 in the super call matches the `(scope, continuation)` shape of `Function2`. Each launch
 * goes through `create` to get a fresh instance.
 */
public final class AdActivityDecorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The load result whose `adView` is always scanned, whatever activity is in front.
     */
    public final AdLoadResult $result;

    public AdActivityDecorCoroutine(AdLoadResult adLoadResult, Continuation continuation) {
        super(2, continuation);
        this.$result = adLoadResult;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new AdActivityDecorCoroutine(this.$result, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        ((AdActivityDecorCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so the scan never runs
        // after an error.
        ResultKt.throwOnFailure(obj);
        Activity currentActivity = App.INSTANCE.getCurrentActivity();
        Activity activity = null;
        // Only these two activity types are scanned. Any other foreground activity, or none at
        // all, leaves `activity` null and skips the window scan.
        if (currentActivity != null) {
            if (currentActivity instanceof AdActivity) {
                activity = currentActivity;
            } else if (currentActivity instanceof AppLovinFullscreenActivity) {
                activity = currentActivity;
            }
        }
        // The validity check guards `getWindow()` on an activity that may be finishing. A skipped
        // window scan still lets the ad-view scan and the count below run.
        if (activity != null && ActivityUtils.isValid(activity)) {
            TestAdDetector.detectTestAd(activity.getWindow().getDecorView().getRootView());
        }
        TestAdDetector.detectTestAd(this.$result.adView);
        PolicyCounter.INSTANCE.getClass();
        // Read-modify-write of the stored counter through its property delegate.
        // `counterProperties[6]` is passed to both the get and the set, so both address the same
        // stored value. For example, a stored 3 becomes 4.
        PolicyCounter.detectCount.setValue(PolicyCounter.INSTANCE, Integer.valueOf(((Number) PolicyCounter.detectCount.getValue(PolicyCounter.INSTANCE, PolicyCounter.counterProperties[6])).intValue() + 1), PolicyCounter.counterProperties[6]);
        return Unit.INSTANCE;
    }
}
