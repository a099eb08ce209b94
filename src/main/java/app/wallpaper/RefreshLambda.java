package app.wallpaper;

/**
 * Coroutine body that asks the fragment's view model to refresh; its arity is two, the scope and
 * the continuation.
 */
public final class RefreshLambda extends cf.i_2 implements if_.c {
    public final BaseViewBindingFragment fragment;

    public RefreshLambda(BaseViewBindingFragment baseViewBindingFragment, af.e continuation) {
        super(2, continuation);
        this.fragment = baseViewBindingFragment;
    }

    @Override
    public final af.e create(Object obj, af.e continuation) {
        return new RefreshLambda(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        // Builds a fresh instance per call so each launch gets its own continuation.
        RefreshLambda refreshLambda = (RefreshLambda) create((yh.d0_2) coroutineScope, (af.e) completion);
        we.y_2 unit = we.y_2.a;
        refreshLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        bf.a_2 coroutineSingletons = bf.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure before any work runs.
        kc.y_2.U(obj);
        // Runs without suspending, so the body completes in one step and returns Unit.
        this.fragment.getViewModel().refresh();
        return we.y_2.a;
    }
}
