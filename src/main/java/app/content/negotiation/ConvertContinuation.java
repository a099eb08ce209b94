/*
 * Continuation for ContentNegotiator.convertResponse. When resumed, it stores the resumed value in
 * result and sets the sign bit of state. It then calls convertResponse again with null arguments
 * and itself.
 */
package app.content.negotiation;

import continuations.StateMachine;

import coroutines.Completion;

import protocol.SessionDataStoreHolder;

public final class ConvertContinuation extends StateMachine {
    public final ContentNegotiator negotiator;
    public SessionDataStoreHolder info;
    public int state;
    public Object result;

    public ConvertContinuation(ContentNegotiator negotiator, Completion continuation) {
        super(continuation);
        this.negotiator = negotiator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The low bits survive, so a state of 1 becomes 1 | Integer.MIN_VALUE = -2147483647.
        this.state |= Integer.MIN_VALUE;
        return negotiator.convertResponse(null, null, null, null, null, this);
    }
}
