/*
 * Coroutine body that takes its receiver scope and launches a PreloadWallpaperCoroutine for the
 * url in it. EmptyCoroutineContext leaves the scope's dispatcher unchanged. Unlike the other
 * bodies here, invoke returns what invokeSuspend returns, which is the launched job.
 */
package app.wallpaper.coroutines;

import app.coroutine.CoroutineScope;
import continuation.Continuation;
import core.Unit;
import functions.CoroutineAction;
import intrinsics.CoroutineSingletons;
import suspending.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchPreloadCoroutine extends SuspendLambda implements CoroutineAction {
    public Object scope;
    public final WallpaperViewModel viewModel;
    public final String url;

    public LaunchPreloadCoroutine(WallpaperViewModel w, String url, Continuation continuation) {
        super(2, continuation);
        this.viewModel = w;
        this.url = url;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LaunchPreloadCoroutine coroutine = new LaunchPreloadCoroutine(this.viewModel, this.url, continuation);
        // Keeps the receiver scope so invokeSuspend can launch the preload as a child of it.
        coroutine.scope = value;
        return coroutine;
    }

    @Override public final Object invoke(Object p1, Object p2) {
        LaunchPreloadCoroutine coroutine = (LaunchPreloadCoroutine) this.create(p1, (Continuation) p2);
        // Returns the body's result instead of Unit, so the caller receives the launched Job.
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend(Object suspend) {
        CoroutineSingletons suspend2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(suspend);
        // launch returns at once, and the preload runs as a child of this scope that this body
        // never waits for.
        return BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreloadWallpaperCoroutine(this.viewModel, this.url, null));
    }
}
