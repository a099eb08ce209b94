/*
 * Wraps an HTTP response callback so each call's outcome is put into request metrics before the
 * wrapped callback runs. On failure, the URL, method and start time are filled here and logged
 * through CommonUtils.logFailure. On success, the elapsed time and the response go to
 * FirebasePerfOkHttpClient.sendNetworkMetric. The delegate then receives the original call and
 * result.
 */
package net.evnorex;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;

import http.OutgoingRequest;
import http.RequestUrl;
import http.ResponseCallback;
import http.ServerResponse;

import httpcall.ActiveCall;

import perfmetrics.RequestMetrics;
import app.view.Timestamp;
import perftransport.MetricTransport;

import util.CommonUtils;

public final class TracedCall implements ResponseCallback {
    public final ResponseCallback delegate;
    public final RequestMetrics metrics;
    public final long startTimeUs;
    public final Timestamp timer;

    public TracedCall(ResponseCallback callback, MetricTransport transport, Timestamp timestamp, long startTimeUs) {
        this.delegate = callback;
        // Each wrapper owns its own metrics record, built on the given transport.
        this.metrics = new RequestMetrics(transport);
        this.startTimeUs = startTimeUs;
        this.timer = timestamp;
    }

    @Override
    public final void onFailure(ActiveCall call, IOException iOException) {
        OutgoingRequest request = call.request;
        RequestMetrics metrics = this.metrics;
        // A null request, URL or method is skipped, leaving that metric field unset.
        if (request != null) {
            RequestUrl url = request.url;
            if (url != null) {
                metrics.setUrl(url.toUrl().toString());
            }
            String method = request.method;
            if (method != null) {
                metrics.setHttpMethod(method);
            }
        }
        metrics.setRequestStartTime(this.startTimeUs);
        CommonUtils.logFailure(this.timer, metrics, metrics);
        this.delegate.onFailure(call, iOException);
    }

    @Override
    public final void onResponse(ActiveCall call, ServerResponse response) {
        // Elapsed time is read when the response arrives, before the delegate runs, so the
        // delegate's own work is not counted.
        long elapsed = this.timer.elapsedSinceNow();
        FirebasePerfOkHttpClient.sendNetworkMetric(response, this.metrics, this.startTimeUs, elapsed);
        this.delegate.onResponse(call, response);
    }
}
