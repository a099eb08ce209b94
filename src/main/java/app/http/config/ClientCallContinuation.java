/*
 * Continuation for HttpClientScope.execute. On resumption it saves the resumed value in result and
 * sets the sign bit of state while keeping its low bits. It then calls execute on its owner again
 * with null arguments and itself. Request exceptions from that call pass straight through to the
 * caller.
 */
package app.http.config;

import continuations.StateMachine;

import coroutines.Completion;

import http.ClientRequest;

import io.github.jan.supabase.exceptions.HttpRequestException;
import io.ktor.client.plugins.HttpRequestTimeoutException;

public final class ClientCallContinuation extends StateMachine {
    public String apiKey;
    public HttpClientScope client;
    public final HttpClientScope owner;
    public int state;
    public Object result;
    public ClientRequest request;

    public ClientCallContinuation(HttpClientScope httpClientScope, Completion continuation) {
        super(continuation);
        this.owner = httpClientScope;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws HttpRequestException, HttpRequestTimeoutException {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.execute(null, null, this);
    }
}
