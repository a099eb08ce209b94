/*
 * Coroutine body that asks the home fragment's view model to run fetchAndMediator and then
 * finishes. create ignores its scope argument and copies only the fragment into a new instance.
 * invoke runs that instance's invokeSuspend and returns Unit whatever it returns.
 */
package app.wp3.generated;

import com.wp3.screens.home.HomeWallpaperFragment;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class HomeRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeWallpaperFragment fragment;

    public HomeRefreshCoroutine(HomeWallpaperFragment homeWallpaperFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeWallpaperFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeRefreshCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HomeRefreshCoroutine coroutine = (HomeRefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The view model is looked up from the fragment each time the body runs, not captured when
        // the coroutine is built.
        this.fragment.getHomeViewModel().fetchAndMediator();
        return Unit.INSTANCE;
    }
}
