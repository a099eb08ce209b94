/*
 * Wraps a single call to `FrequencyInterceptor.loadAd` in a coroutine body so the load can be
 * launched on a coroutine scope. The activity, ad config, loader and result callback captured at
 * construction are passed through unchanged. The interceptor is passed as well. The body has no
 * suspension points, so the load starts as soon as the coroutine is resumed.
 */
package app.ads;

import android.app.Activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ads.fullscreen.AdConfig;
import app.ads.fullscreen.AdLoader;

public final class AdLoadCoroutine extends SuspendLambda implements Function2 {
    public final Activity $activity;
    public final AdConfig $adConfig;
    public final Function1 $callback;
    public final AdLoader $loader;
    /**
     * The interceptor that launched this coroutine. It is handed to `loadAd` as an argument
     * because that method is static.
     */
    public final FrequencyInterceptor this$0;

    public AdLoadCoroutine(FrequencyInterceptor frequencyInterceptor, Activity activity, AdConfig adConfig, AdLoader adLoader, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.this$0 = frequencyInterceptor;
        this.$activity = activity;
        this.$adConfig = adConfig;
        this.$loader = adLoader;
        this.$callback = function1;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return new AdLoadCoroutine(this.this$0, this.$activity, this.$adConfig, this.$loader, this.$callback, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        ((AdLoadCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Argument order here is activity, loader, config, interceptor, callback. It differs from
        // the constructor order, so keep it in step with the `loadAd` signature.
        FrequencyInterceptor.loadAd(this.$activity, this.$loader, this.$adConfig, this.this$0, this.$callback);
        return Unit.INSTANCE;
    }
}
