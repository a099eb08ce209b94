/*
 * Decides after each ad load whether to attach the policy detector to the loaded ad. Kind 0 sets a
 * kind-1 instance as the visitor's load handler. On load, that handler checks the stored
 * `PolicyPrefs` flag first. If the flag is on and the shared detection counter has gone past five,
 * the flag is turned off for good. Otherwise the detector is posted on the main thread half a
 * second later.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ads.fullscreen.AdLoadResult;
import app.ads.fullscreen.AdVisitorBuilder;

import app.prefs.PreferenceProperty;

import app.prefs.PolicyCounter;
import app.prefs.PolicyPrefs;

import app.viewcheck.DelayedRunnable;

import app.wp3.ui.DispatchAction;

public final class PolicyDetectorCallback implements Function1 {
    /**
     * Selects the behaviour. 0 installs the load handler, and any other value is the load handler
     * itself.
     */
    public final int kind;
    public final AdGuardInterceptor this$0;

    public PolicyDetectorCallback(AdGuardInterceptor adGuardInterceptor, int i) {
        this.kind = i;
        this.this$0 = adGuardInterceptor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;
        AdGuardInterceptor adGuardInterceptor = this.this$0;
        switch (this.kind) {
            case 0:
                AdVisitorBuilder adVisitorBuilder = (AdVisitorBuilder) it;
                Intrinsics.checkNotNullParameter(adVisitorBuilder, "$this$addVisitor");
                adVisitorBuilder.onLoad = new PolicyDetectorCallback(adGuardInterceptor, 1);
                return unit;
            default:
                AdLoadResult adLoadResult = (AdLoadResult) it;
                Intrinsics.checkNotNullParameter(adLoadResult, "result");
                adGuardInterceptor.getClass();
                PolicyPrefs.INSTANCE.getClass();
                // With the flag already false, nothing happens and the counter is not read.
                if (((Boolean) PolicyPrefs.timesProperty.getValue(PolicyPrefs.INSTANCE, PolicyPrefs.properties[1])).booleanValue()) {
                    PolicyCounter.INSTANCE.getClass();
                    // Strictly greater than 5. A count of 5 still attaches the detector, while 6
                    // or more turns the flag off. After that, later loads stop at the flag check
                    // above.
                    if (((Number) PolicyCounter.detectCount.getValue(PolicyCounter.INSTANCE, PolicyCounter.counterProperties[6])).intValue() > 5) {
                        PreferenceProperty preferenceProperty = PolicyPrefs.timesProperty;
                        // Persists false through the same property descriptor that was read above,
                        // so the skip outlasts this call.
                        preferenceProperty.setValue(PolicyPrefs.INSTANCE, Boolean.FALSE, PolicyPrefs.properties[1]);
                        adGuardInterceptor.getLog().d("Skips policy detector cause it's detected more than 5 times");
                    } else {
                        adGuardInterceptor.getLog().d("Attach policy detector");
                        DispatchAction showPolicyLambda = new DispatchAction(adLoadResult, 13);
                        Looper mainLooper = Looper.getMainLooper();
                        Intrinsics.checkNotNullParameter(mainLooper, "looper");
                        // Posts onto the main looper with a 500 ms delay, so the detector runs on
                        // the UI thread after the load callback returns. The action captures the
                        // load result; `AdActivityDecorCoroutine` takes the same kind of result
                        // and bumps the counter that is read above.
                        new Handler(mainLooper).postDelayed(new DelayedRunnable(showPolicyLambda, 0), 500L);
                    }
                }
                return unit;
        }
    }
}
