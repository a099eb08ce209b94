/*
 * Applies a VisibilityState to the bottom of the main screen. The bottom bar is set to GONE
 * whatever the state says, and only the bottom inline container follows the state's visibility. As
 * in the app bar lambda, invoke makes a new instance through create, which keeps the state, and
 * then runs a body that never suspends.
 */
package app.main;

import app.ui2.MainActivityBase;

import com.wp3.MainActivity;
import com.wp3.databinding.ActivityMainBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BottomBarVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    /**
     * Set only by create and read back as a VisibilityState in invokeSuspend.
     */
    public Object state;

    public BottomBarVisibilityCoroutine(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BottomBarVisibilityCoroutine bottomBarVisibilityCoroutine = new BottomBarVisibilityCoroutine(activity, continuation);
        bottomBarVisibilityCoroutine.state = obj;
        return bottomBarVisibilityCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        // Unit goes to invokeSuspend only as a successful resume value; the state travels through
        // create, not through this argument.
        return ((BottomBarVisibilityCoroutine) create((VisibilityState) value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        VisibilityState state = (VisibilityState) this.state;
        int initMarker = MainActivity.initMarker;
        // 8 is View.GONE, so the bar stays hidden even for a visible state; for example, state 0
        // shows the inline container but not the bar.
        MainActivityBase activity = this.activity;
        ((ActivityMainBinding) activity.getBinding()).bottomBar.setVisibility(8);
        ((ActivityMainBinding) activity.getBinding()).bottomInlineContainer.setVisibility(state.visibility);
        return Unit.INSTANCE;
    }
}
