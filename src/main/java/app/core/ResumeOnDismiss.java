package app.core;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import app.coroutine.h_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that resumes a waiting continuation with no value and then cancels its own scope.
 */
public final class ResumeOnDismiss extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final h_2 $continuation;

    public ResumeOnDismiss(h_2 continuation, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$continuation = continuation;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        ResumeOnDismiss resumeOnDismiss = new ResumeOnDismiss(this.$continuation, completion);
        // The receiver scope is kept so invokeSuspend can cancel it once the continuation is
        // resumed.
        resumeOnDismiss.L$0 = value;
        return resumeOnDismiss;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ResumeOnDismiss) create((CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        h_2 continuation = this.$continuation;
        // Resuming only while active keeps a second resume from happening after another path has
        // already resumed or cancelled it.
        if (continuation.isActive()) {
            continuation.resumeWith(Unit.INSTANCE);
        }
        y8.l_2.e(coroutineScope, null);
        return Unit.INSTANCE;
    }
}
