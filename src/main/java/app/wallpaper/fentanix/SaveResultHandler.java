/*
 * Reacts to one value of the view model's saveState. TRUE starts an interstitial tied to the
 * save-click event with a fragment callback; FALSE shows an error message and clears the state. It
 * does all its work in one step without suspending.
 */
package app.wallpaper.fentanix;

import app.core.AnalyticsHelper;

import callbacks.FragmentCallback;
import kotlin.jvm.internal.Intrinsics;

import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.MainActivity;
import com.wp3.screens.fentanix.FentaNixFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class SaveResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Boolean handed in by invoke; create copies it into the fresh instance that actually
     * runs.
     */
    public Object value;
    public final FentaNixFragment fragment;

    public SaveResultHandler(FentaNixFragment fentaNixFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fentaNixFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveResultHandler saveResultHandler = new SaveResultHandler(this.fragment, continuation);
        saveResultHandler.value = obj;
        return saveResultHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveResultHandler) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Boolean bool = (Boolean) this.value;
        // A null value throws NullPointerException here, so the state must be non-null whenever
        // this runs.
        Intrinsics.checkNotNull(bool);
        if (bool.booleanValue()) {
            FentaNixFragment fentaNixFragment = this.fragment;
            AnalyticsHelper.showInterstitial(fentaNixFragment, "scFentaNix_Save_CLICK", null, null, new FragmentCallback(fentaNixFragment, 4), 30);
        } else {
            FentaNixFragment fentaNixFragment2 = this.fragment;
            MainActivity mainActivity = fentaNixFragment2.getMainActivity();
            // With no host activity the message is skipped, but the state is still reset.
            if (mainActivity != null) {
                MainActivity.showMessage(mainActivity, R.string.some_error_occurred, 2);
            }
            // Setting saveState back to null lets a later failure emit FALSE again, because a
            // StateFlow does not emit a value equal to its current one.
            MutableStateFlow saveState = fentaNixFragment2.getViewModel().saveState;
            Object current;
            do {
                current = saveState.getValue();
            } while (!saveState.compareAndSet(current, null));
        }
        return Unit.INSTANCE;
    }
}
