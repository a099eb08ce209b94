package app.wp3.generated;

import com.wp3.screens.home.HomeWallpaperFragment;

import callback.Action2;
import concurrency.TaskScope;
import continuation.ResumeHandle;
import failure.ResultChecks;
import suspendlambda.SuspendBlock;
import suspension.SuspendMarker;
import value.EmptyResult;

/**
 * Triggers one fetchAndMediator call on the home view model. The body never suspends.
 */
public final class HomeRefreshCoroutine extends SuspendBlock implements Action2 {
    public final HomeWallpaperFragment fragment;

    public HomeRefreshCoroutine(HomeWallpaperFragment homeWallpaperFragment, ResumeHandle continuation) {
        super(2, continuation);
        this.fragment = homeWallpaperFragment;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        return new HomeRefreshCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HomeRefreshCoroutine coroutine = (HomeRefreshCoroutine) create((TaskScope) obj, (ResumeHandle) obj2);
        EmptyResult unit = EmptyResult.INSTANCE;
        // Unit is returned whatever invokeSuspend yields.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(obj);
        // Failures rethrown just above stop this call from being made.
        this.fragment.getHomeViewModel().fetchAndMediator();
        return EmptyResult.INSTANCE;
    }
}
