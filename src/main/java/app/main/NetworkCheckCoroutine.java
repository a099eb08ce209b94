/*
 * Runs a callback only when the device is online and otherwise shows the no-internet dialog.
 * Connectivity is checked against the application-wide MainApplication instance, through the view
 * model's NetworkChecker. The body never suspends, so the check and the callback happen in the
 * same step that invoke starts.
 */
package app.main;

import app.core.NetworkChecker;
import app.wp3.ui.NoInternetDialog;

import com.wp3.MainActivity;
import com.wp3.MainApplication;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;
    /**
     * Runs only when isOnline is true; while offline it is not invoked, and nothing here retries
     * it.
     */
    public final Function0 callback;

    public NetworkCheckCoroutine(MainActivity activity, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.callback = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; the new instance keeps the same activity and callback.
        return new NetworkCheckCoroutine(activity, callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        return ((NetworkCheckCoroutine) create((CoroutineScope) scope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MainActivity activity = this.activity;
        NetworkChecker networkChecker = activity.getViewModel().networkChecker;
        MainApplication.Companion.getClass();
        MainApplication mainApplication = MainApplication.instance;
        // Fails if the application instance has not been set yet, so this must run after it
        // exists.
        Intrinsics.checkNotNull(mainApplication);
        // getClass only throws NullPointerException when the view model has no checker; isOnline
        // itself is called statically.
        networkChecker.getClass();
        if (NetworkChecker.isOnline(mainApplication)) {
            this.callback.invoke();
        } else {
            activity.showDialog(new NoInternetDialog());
        }
        return Unit.INSTANCE;
    }
}
