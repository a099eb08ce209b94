/*
 * Sets an inline ad view to invisible or visible from inside a coroutine, so the change runs on
 * whatever dispatcher the scope uses. The flag and the view are captured at construction, and the
 * body applies them once without suspending.
 */
package app.ads;

import dev.norletor.haki.ads.inline.InlineAdView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InlineAdVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InlineAdView $adView;
    /**
     * True hides the view, false shows it.
     */
    public final boolean $isInvisible;

    public InlineAdVisibilityCoroutine(InlineAdView inlineAdView, boolean z, Continuation continuation) {
        super(2, continuation);
        this.$adView = inlineAdView;
        this.$isInvisible = z;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation<?> continuation) {
        // Builds a copy bound to the new continuation, keeping the same view and flag.
        return new InlineAdVisibilityCoroutine(this.$adView, this.$isInvisible, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        ((InlineAdVisibilityCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // `4` is `View.INVISIBLE`, which keeps the view's layout space, and `0` is `View.VISIBLE`.
        // A true flag therefore hides the ad without shifting the surrounding layout.
        this.$adView.setVisibility(this.$isInvisible ? 4 : 0);
        return Unit.INSTANCE;
    }
}
