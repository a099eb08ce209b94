/*
 * Suspension state for SessionConfigFetcher.fetchConfigs, carrying an input value and a
 * StateHolder besides label and result. On resume it stores the result, sets the top bit of label
 * and calls fetchConfigs again with itself.
 */
package app.sessions;

import coroutineimpl.ContinuationImpl;
import coroutines.Continuation;
import state.StateHolder;

public final class FetchConfigsContinuation extends ContinuationImpl {
    public final SessionConfigFetcher owner;
    public int label;
    public Object input;
    public StateHolder stateHolder;
    public Object result;

    public FetchConfigsContinuation(SessionConfigFetcher sessionConfigFetcher, Continuation continuation) {
        super(continuation);
        this.owner = sessionConfigFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchConfigs(this);
    }
}
