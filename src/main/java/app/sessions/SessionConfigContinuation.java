/*
 * Suspension state for SessionConfigRepository.getConfigs, with a source field holding a
 * repository. On resume it stores the result, sets the top bit of label and calls getConfigs again
 * with itself.
 */
package app.sessions;

import coroutineimpl.ContinuationImpl;
import coroutines.Continuation;

public final class SessionConfigContinuation extends ContinuationImpl {
    public int label;
    public final SessionConfigRepository owner;
    public Object result;
    public SessionConfigRepository source;

    public SessionConfigContinuation(SessionConfigRepository sessionConfigRepository, Continuation continuation) {
        super(continuation);
        this.owner = sessionConfigRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getConfigs(this);
    }
}
