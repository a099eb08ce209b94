/*
 * Coroutine block that, once launched for a DoubleWallpaperFragment, asks that fragment's view
 * model to refresh its wallpapers and then completes without suspending. invoke builds a fresh
 * copy through create and runs invokeSuspend on it, so each launch runs on its own instance bound
 * to the same fragment.
 */
package app.wallpaper.coroutines;

import com.wp3.screens.doublewallpaper.DoubleWallpaperFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Suspend block that asks the fragment's view model to refresh its wallpapers. */
public final class DoubleWallpaperLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DoubleWallpaperFragment fragment;

    public DoubleWallpaperLoadContinuation(DoubleWallpaperFragment doubleWallpaperFragment, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.fragment = doubleWallpaperFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DoubleWallpaperLoadContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument must be a CoroutineScope and the second argument a Continuation, or
        // these casts throw ClassCastException.
        DoubleWallpaperLoadContinuation block = (DoubleWallpaperLoadContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the stored exception if obj is a failed Result; the Unit passed by invoke goes
        // straight through.
        ResultKt.throwOnFailure(obj);
        this.fragment.getViewModel().refreshWallpapers();
        return Unit.INSTANCE;
    }
}
