/*
 * Reacts to each NetworkStatus emission by rechecking connectivity itself. When online, it
 * dismisses a dialog tagged with NoInternetDialog's simple name; when offline, it shows a new
 * NoInternetDialog. The emitted status is only cast in invoke, never read, so the outcome always
 * comes from isOnline at that moment.
 */
package app.main;

import androidx.fragment.app.FragmentManager;

import app.core.FragmentUtilsKt;
import app.core.NetworkChecker;
import app.core.NetworkStatus;
import app.wp3.ui.NoInternetDialog;

import com.wp3.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NoNetworkDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public NoNetworkDialogCoroutine(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Drops the status argument, which the body never uses.
        return new NoNetworkDialogCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object state, Object obj) {
        return ((NoNetworkDialogCoroutine) create((NetworkStatus) state, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MainActivity activity = this.activity;
        activity.getViewModel().networkChecker.getClass();
        // Unlike the check before a callback, this one uses the activity itself as the context.
        if (NetworkChecker.isOnline(activity)) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            // The lookup uses the tag "NoInternetDialog", so it only matches a dialog added under
            // the class's simple name.
            FragmentUtilsKt.dismissDialogByTag(supportFragmentManager, NoInternetDialog.class.getSimpleName());
        } else {
            // Each offline emission passes a new dialog instance to showDialog.
            activity.showDialog(new NoInternetDialog());
        }
        return Unit.INSTANCE;
    }
}
