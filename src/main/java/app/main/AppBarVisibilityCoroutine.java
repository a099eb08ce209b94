/*
 * Applies a VisibilityState to the main screen's top area. The app bar and the top inline
 * container both take the state's visibility, and a scMain_VIEW screen view is logged when the bar
 * becomes visible. invoke builds a fresh instance through create, which stores the state, then
 * runs the body at once; the body never suspends and returns Unit.
 */
package app.main;

import app.core.AnalyticsHelper;

import com.wp3.MainActivity;
import com.wp3.databinding.ActivityMainBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AppBarVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    /**
     * Holds the VisibilityState given to create; invokeSuspend casts it back, so any other type
     * fails there with a ClassCastException.
     */
    public Object state;

    public AppBarVisibilityCoroutine(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AppBarVisibilityCoroutine appBarVisibilityCoroutine = new AppBarVisibilityCoroutine(activity, continuation);
        appBarVisibilityCoroutine.state = obj;
        return appBarVisibilityCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        return ((AppBarVisibilityCoroutine) create((VisibilityState) value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed Result; otherwise the argument is
        // ignored.
        kotlin.ResultKt.throwOnFailure(obj);
        VisibilityState state = (VisibilityState) this.state;
        int initMarker = MainActivity.initMarker;
        // The bar's current visibility is read before it is changed below. With 0 as View.VISIBLE,
        // going from GONE (8) to 0 logs once, while 0 to 0 or any change to a hidden value logs
        // nothing.
        MainActivity activity = this.activity;
        // Log the screen view only when the app bar becomes visible
        if (((ActivityMainBinding) activity.getBinding()).appBar.getVisibility() != state.visibility && state.visibility == 0) {
            AnalyticsHelper.logScreenView(activity, "scMain_VIEW");
        }
        ((ActivityMainBinding) activity.getBinding()).appBar.setVisibility(state.visibility);
        ((ActivityMainBinding) activity.getBinding()).topInlineContainer.setVisibility(state.visibility);
        return Unit.INSTANCE;
    }
}
