/*
 * Holds the suspended state of SessionDataStore.save. When resumed, it records the result, sets
 * the top bit of label and calls save again with null for both arguments, passing itself as the
 * continuation.
 */
package app.sessions;

import coroutineimpl.ContinuationImpl;
import coroutines.Continuation;

public final class DataStoreContinuation extends ContinuationImpl {
    public int label;
    public final SessionDataStore owner;
    public Object result;

    public DataStoreContinuation(SessionDataStore dataStore, Continuation continuation) {
        super(continuation);
        owner = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.save(null, null, this);
    }
}
