/*
 * Coroutine body that warms Glide's cache for one url. It starts a load into a future target and
 * blocks the current thread until that load completes. Any exception is printed and recorded to
 * analytics instead of thrown, so a failed preload still returns Unit. Because it blocks, the
 * scope's dispatcher decides which thread waits.
 */
package app.wallpaper.coroutines;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import analytics.Analytics;
import continuation.Continuation;
import core.Unit;
import executors.DirectExecutors;
import functions.CoroutineAction;
import futures.FutureRequestTarget;
import intrinsics.CoroutineSingletons;
import suspending.SuspendLambda;
import kotlin.ResultKt;

public final class PreloadWallpaperCoroutine extends SuspendLambda implements CoroutineAction {
    public final WallpaperViewModel viewModel;
    public final String url;

    public PreloadWallpaperCoroutine(WallpaperViewModel w, String url, Continuation continuation) {
        super(2, continuation);
        this.viewModel = w;
        this.url = url;
    }

    @Override public final Continuation create(Object value, Continuation continuation) {
        // Takes no scope, since the body launches nothing.
        return new PreloadWallpaperCoroutine(this.viewModel, this.url, continuation);
    }

    /**
     * Runs the body immediately and returns Unit whatever the outcome.
     */
    @Override public final Object invoke(Object p1, Object p2) {
        PreloadWallpaperCoroutine coroutine = (PreloadWallpaperCoroutine) this.create(p1, (Continuation) p2);
        Unit finish = Unit.INSTANCE;
        coroutine.invokeSuspend(finish);
        return finish;
    }

    @Override public final Object invokeSuspend(Object suspend) {
        CoroutineSingletons suspend2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(suspend);
        try {
            // Uses the view model's context, which ties the load to that context's lifetime.
            RequestBuilder builder = Glide.with(this.viewModel.context).load(this.url);
            FutureRequestTarget target = new FutureRequestTarget();
            // The same target is passed as both the target and the listener, so it learns when the
            // load succeeds or fails.
            builder.into(target, target, builder, DirectExecutors.DIRECT);
            // Block until the image is in the cache.
            target.get();
        } catch (Exception e) {
            // A failed load is logged and recorded but not rethrown, so the parent coroutine and
            // its siblings carry on.
            e.printStackTrace();
            Analytics.instance.recordException(e);
        }
        return Unit.INSTANCE;
    }
}
