/*
 * Immutable record of a received response: status, request time, headers, protocol version, body
 * and the call's coroutine context. A response time is also taken from Clock.now() when the object
 * is built.
 */
package http;

import coroutines.CoroutineContext;
import protocol.Headers;
import protocol.ProtocolVersion;
import protocol.StatusCode;
import time.Clock;
import time.Timestamp;

public final class ResponseData {

    public final Object body;
    public final CoroutineContext callContext;
    public final ProtocolVersion version;
    public final Headers headers;
    public final Timestamp requestTime;
    public final StatusCode statusCode;
    public final Timestamp responseTime;

    public ResponseData(StatusCode statusCode, Timestamp requestTime, Headers headers, ProtocolVersion version, Object body, CoroutineContext callContext) {
        this.statusCode = statusCode;
        this.requestTime = requestTime;
        this.headers = headers;
        this.version = version;
        this.body = body;
        this.callContext = callContext;
        // responseTime is stamped here rather than passed in, so it is the moment this record is
        // constructed, not a value the caller chooses.
        Timestamp now = Clock.now();
        this.responseTime = now;
    }

    @Override
    public final String toString() {
        return "HttpResponseData=(statusCode=" + statusCode + ")";
    }

}
