/*
 * Continuation for ContentNegotiator.convertRequest. When resumed, it stores the resumed value in
 * output rather than result, sets the sign bit of state, and re-enters convertRequest with null
 * arguments and itself. The client, contentType, config, iterator and parts fields are left
 * untouched by invokeSuspend.
 */
package app.content.negotiation;

import continuations.StateMachine;

import coroutines.Completion;

import http.ClientRequest;

import java.util.Iterator;
import java.util.List;

import protocol.MediaType;

public final class MatcherContinuation extends StateMachine {
    public ClientRequest client;
    public MediaType contentType;
    public ConverterEntry config;
    public final ContentNegotiator negotiator;
    public Iterator iterator;
    public List parts;
    public int state;
    public Object result;
    public Object output;

    public MatcherContinuation(ContentNegotiator negotiator, Completion continuation) {
        super(continuation);
        this.negotiator = negotiator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.output = obj;
        this.state |= Integer.MIN_VALUE;
        return negotiator.convertRequest(null, null, this);
    }
}
