/*
 * A two-mode function that delivers an ad callback with regard to an activity's lifecycle. Mode 0
 * is applied to a CompositeAdListener and installs a mode 1 copy of itself as that listener's
 * onFinishCallback. Mode 1 is later applied to a HakiAd and runs the callback with it, through a
 * lifecycle coroutine when the activity is a LifecycleOwner and directly otherwise. Both modes
 * return Unit.
 */
package app.ads.fullscreen;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;

import app.lifecycle.DelayedInvokeCoroutine;
import app.lifecycle.LaunchHelpers;
import app.main.ClickActionLambda;

import functions.Function1;
import io.supa.rest.Intrinsics;
import lang.Unit;

public final class LifecycleAwareAction implements Function1 {
    public final Activity activity;
    public final Function1 callback;
    public final int mode;

    public LifecycleAwareAction(Activity activity, Function1 callback, int i) {
        this.mode = i;
        this.activity = activity;
        this.callback = callback;
    }
    
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                CompositeAdListener _this$addVisitor = (CompositeAdListener) obj;

                Intrinsics.checkNotNullParameter(_this$addVisitor, "$this$addVisitor");
                // The copy shares activity and callback, so configuring the listener once is
                // enough for its finish to reach this callback.
                _this$addVisitor.onFinishCallback = new LifecycleAwareAction(activity, callback, 1);
                return unit;
            default:
                HakiAd hakiAd = (HakiAd) obj;
                Intrinsics.checkNotNullParameter(hakiAd, "it");

                ClickActionLambda block = new ClickActionLambda(6, callback, hakiAd);
                Intrinsics.checkNotNullParameter(activity, "<this>");

                // A lifecycle-owning activity gets the block through DelayedInvokeCoroutine
                // launched in its lifecycle scope, which androidx cancels when the lifecycle is
                // destroyed; any other activity runs the block at once on the calling thread.
                if (activity instanceof LifecycleOwner) {
                    Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
                    LifecycleCoroutineScope coroutineScope = LifecycleKt.getCoroutineScope(lifecycle);
                    DelayedInvokeCoroutine delayedInvokeCoroutine = new DelayedInvokeCoroutine(lifecycle, block, null);

                    LaunchHelpers.launchDefault(coroutineScope, delayedInvokeCoroutine);
                } else {
                    block.invoke();
                }
                return unit;
        }
    }
}
