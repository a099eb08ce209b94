/*
 * Suspension frame for RequestExecutor.executeWithRetry, bound to the executor instance that
 * created it. Each resume stores the incoming value in result and sets the sign bit of state. It
 * then calls executeWithRetry on that same owner, passing null arguments and this frame, so the
 * request and state kept here carry the call across suspensions.
 */
package exec;

import continuation.ContinuationImpl;
import coroutines.Continuation;
import io.github.jan.supabase.exceptions.HttpRequestException;
import io.ktor.client.plugins.HttpRequestTimeoutException;
import io.supa.rest.RestPluginApi;

public final class ExecuteRetryContinuation extends ContinuationImpl {

    public Object result;

    public RestPluginApi request;

    public int state;

    /**
     * Final and set once in the constructor, so every resume goes back to the same executor.
     */
    public final RequestExecutor owner;

    public ExecuteRetryContinuation(RequestExecutor owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws HttpRequestException, HttpRequestTimeoutException {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.executeWithRetry(null, null, null, this);
    }

}
