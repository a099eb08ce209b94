/*
 * Wraps an Apache HttpClient response handler so each response first completes a RequestMetrics
 * record. The record gets the elapsed time, the status code and, when available, content length
 * and type. The record is then built, and the wrapped handler processes the response.
 */
package net.evnorex;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import perfmetrics.RequestMetrics;
import app.view.Timestamp;

public final class TracedResponseHandler implements ResponseHandler {
    public final ResponseHandler handler;
    public final RequestMetrics metrics;
    public final Timestamp timer;

    public TracedResponseHandler(ResponseHandler responseHandler, Timestamp timestamp, RequestMetrics metrics) {
        this.handler = responseHandler;
        this.timer = timestamp;
        this.metrics = metrics;
    }

    @Override
    public final Object handleResponse(HttpResponse httpResponse) throws IOException {
        RequestMetrics metrics = this.metrics;
        Timestamp timestamp = this.timer;
        // Completion time is read on entry, before the wrapped handler touches the body, so body
        // processing is not included.
        long elapsed = timestamp.elapsedSinceNow();
        metrics.setResponseCompletedTime(elapsed);
        int statusCode = httpResponse.getStatusLine().getStatusCode();
        metrics.setResponseCode(statusCode);
        Long contentLength = HttpResponseInfo.getContentLength(httpResponse);
        // Either header lookup may yield null, and a null leaves that metric field unset.
        if (contentLength != null) {
            metrics.setContentLength(contentLength);
        }
        String contentType = HttpResponseInfo.getContentType(httpResponse);
        if (contentType != null) {
            metrics.setContentType(contentType);
        }
        metrics.build();
        return this.handler.handleResponse(httpResponse);
    }
}
