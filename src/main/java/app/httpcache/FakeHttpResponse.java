/*
 * Presents a stored CacheEntry as a CallData response, so cached data can pass through code that
 * expects a live call. The status, version, request and response times and headers are copied from
 * the entry when the object is built. The coroutine context comes from the caller. The entry's
 * body is not copied, and the call and content accessors throw. Consumers may therefore read only
 * the metadata.
 */
package app.httpcache;

import calls.ClientCall;

import coroutines.CoroutineContext;

import dates.HttpDate;

import io.ktor.utils.io.ByteReadChannel;

import net.jalvovia.Headers;
import net.jalvovia.ProtocolVersion;
import net.jalvovia.StatusCode;

import responses.CallData;

public final class FakeHttpResponse extends CallData {

    private final StatusCode statusCode;

    private final ProtocolVersion httpVersion;

    private final HttpDate requestTime;

    private final HttpDate responseTime;

    private final Headers headers;

    private final CoroutineContext callContext;

    /**
     * Keeps no reference to the entry itself. Later changes to the entry's mutable parts, such as
     * its headers object, show through only because the same references are shared.
     */
    public FakeHttpResponse(CacheEntry entry, CoroutineContext callContext) {
        this.statusCode = entry.statusCode;
        this.httpVersion = entry.version;
        this.requestTime = entry.requestTime;
        this.responseTime = entry.responseTime;
        this.headers = entry.headers;
        this.callContext = callContext;
    }

    @Override
    public final StatusCode getStatus() {
        return this.statusCode;
    }

    @Override
    public final ProtocolVersion getVersion() {
        return this.httpVersion;
    }

    @Override
    public final Headers getHeaders() {
        return this.headers;
    }

    @Override
    public final HttpDate getRequestTime() {
        return this.requestTime;
    }

    @Override
    public final HttpDate getResponseTime() {
        return this.responseTime;
    }

    /**
     * Throws every time, so this object must not reach code that needs the originating call.
     */
    @Override
    public final ClientCall getCall() {
        throw new IllegalStateException("This is a fake response");
    }

    /**
     * Throws every time as well. The cached bytes have to be read from the CacheEntry body, not
     * from this response.
     */
    @Override
    public final ByteReadChannel getContent() {
        throw new IllegalStateException("This is a fake response");
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.callContext;
    }
}
