package app.content.negotiation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import protocol.SessionDataStoreHolder;

public final class ConvertContinuation extends ContinuationImpl {
    public final ContentNegotiator negotiator;
    public SessionDataStoreHolder info;
    public int state;
    public Object result;

    public ConvertContinuation(ContentNegotiator negotiator, Continuation continuation) {
        super(continuation);
        this.negotiator = negotiator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call. convertResponse gets null arguments and reads this
        // object instead.
        this.state |= Integer.MIN_VALUE;
        return negotiator.convertResponse(null, null, null, null, null, this);
    }
}
