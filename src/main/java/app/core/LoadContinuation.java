/*
 * Holds the suspended state of AnalyticsHelper.awaitInterstitial between suspensions. On resume it
 * stores the delivered value in result and re-enters that method with itself as the continuation,
 * passing null for the other arguments.
 */
package app.core;

import continuations.Resumable;

import coroutines.BaseContinuation;

public final class LoadContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final AnalyticsHelper helper;

    public LoadContinuation(AnalyticsHelper analyticsHelper, Resumable continuation) {
        super(continuation);
        this.helper = analyticsHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sign bit marks this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return AnalyticsHelper.awaitInterstitial(this.helper, null, null, null, this);
    }
}
