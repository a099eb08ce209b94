/*
 * Coroutine body that, when run, resumes the captured continuation with y_2.a if it is still
 * active, then calls y8.l_2.e on the d0_2 scope it was created with.
 */
package app.core;

import we.y_2;

import app.coroutine.d0_2;
import app.coroutine.h_2;

import cf.i_2;
import if_.c;

public final class ResumeOnDismiss extends i_2 implements c {
    public Object L$0;
    public final h_2 $continuation;

    public ResumeOnDismiss(h_2 continuation, af.e completion) {
        super(2, completion);
        this.$continuation = continuation;
    }

    @Override
    public final af.e create(Object value, af.e completion) {
        ResumeOnDismiss resumeOnDismiss = new ResumeOnDismiss(this.$continuation, completion);
        // The receiver is kept in L$0 so invokeSuspend can read it back as the scope.
        resumeOnDismiss.L$0 = value;
        return resumeOnDismiss;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ResumeOnDismiss) create((d0_2) receiver, (af.e) completion)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = bf.a_2.COROUTINE_SUSPENDED;
        kc.y_2.U(result);
        d0_2 coroutineScope = (d0_2) this.L$0;
        h_2 continuation = this.$continuation;
        // An inactive continuation is skipped, and y8.l_2.e still runs on the scope in either
        // case.
        if (continuation.isActive()) {
            continuation.resumeWith(y_2.a);
        }
        y8.l_2.e(coroutineScope, null);
        return y_2.a;
    }
}
