/*
 * Continuation for RequestScope.handle. When resumed, it records the resumed value in result and
 * sets the sign bit of state. It then re-enters the static handle with its owner, null arguments
 * and itself; the client field is not touched here.
 */
package app.http.config;

import continuations.StateMachine;

import coroutines.Completion;

import io.github.jan.supabase.exceptions.HttpRequestException;
import io.ktor.client.plugins.HttpRequestTimeoutException;

public final class ClientRequestContinuation extends StateMachine {
    public RequestScope client;
    public final RequestScope owner;
    public int state;
    public Object result;

    public ClientRequestContinuation(RequestScope requestScope, Completion continuation) {
        super(continuation);
        this.owner = requestScope;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws HttpRequestException, HttpRequestTimeoutException {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return RequestScope.handle(owner, null, null, this);
    }
}
