/*
 * Coroutine body that asks the fragment's view model to refresh. create binds the same fragment to
 * a new continuation, and invoke runs that fresh copy.
 */
package app.wallpaper;

public final class RefreshLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BaseViewBindingFragment fragment;

    public RefreshLambda(BaseViewBindingFragment baseViewBindingFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = baseViewBindingFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RefreshLambda(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        // A new instance per call keeps each run's coroutine state separate. The body is run
        // directly with Unit, and Unit is returned whatever invokeSuspend yields.
        RefreshLambda refreshLambda = (RefreshLambda) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        refreshLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed result, so refresh runs only after a successful
        // resume.
        kotlin.ResultKt.throwOnFailure(obj);
        this.fragment.getViewModel().refresh();
        return kotlin.Unit.INSTANCE;
    }
}
