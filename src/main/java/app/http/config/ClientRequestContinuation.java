package app.http.config;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import io.github.jan.supabase.exceptions.HttpRequestException;
import io.ktor.client.plugins.HttpRequestTimeoutException;

public final class ClientRequestContinuation extends ContinuationImpl {
    public RequestScope client;
    public final RequestScope owner;
    public int state;
    public Object result;

    public ClientRequestContinuation(RequestScope requestScope, Continuation continuation) {
        super(continuation);
        this.owner = requestScope;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws HttpRequestException, HttpRequestTimeoutException {
        this.result = obj;
        // The sign bit marks a resumed call and keeps the lower state bits. handle gets null
        // arguments and reads this object instead.
        this.state |= Integer.MIN_VALUE;
        return RequestScope.handle(owner, null, null, this);
    }
}
