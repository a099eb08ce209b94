/*
 * Suspension frame for AdViewUtils.execute: the public fields keep the call's progress between
 * resumptions, and invokeSuspend hands control straight back to execute.
 */
package exec;

import call.CallData;
import continuation.ContinuationImpl;
import coroutines.Continuation;
import io.supa.rest.RestPluginApi;
import util.AdViewUtils;

public final class ExecuteContinuation extends ContinuationImpl {

    public CallData delegate;

    public RestPluginApi request;

    public Object result;

    public int state;

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Each resume sets the sign bit of state and passes null for the other arguments, so
        // execute must work from the fields stored in this frame.
        this.state |= Integer.MIN_VALUE;
        return AdViewUtils.execute(null, null, this);
    }

    public ExecuteContinuation(Continuation completion) {
        super(completion);
    }

}
