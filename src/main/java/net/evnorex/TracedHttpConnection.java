/*
 * Wraps an HttpURLConnection so its request steps also fill a RequestMetrics record. The first
 * connect or response access stamps the wall-clock start time. Response reads record the code,
 * content type and timing, and returned streams are wrapped in traced streams that share the same
 * metrics and timer. An IOException raised inside the guarded blocks is logged as a failure
 * through CommonUtils.logFailure, then rethrown unchanged. equals, hashCode and toString defer to
 * the wrapped connection.
 */
package net.evnorex;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import perflog.PerfLogger;
import perfmetrics.RequestMetrics;
import perfproto.RequestMetric;
import app.view.Timestamp;
import util.CommonUtils;

public final class TracedHttpConnection {
    public static final PerfLogger logger = PerfLogger.getInstance();
    public final HttpURLConnection connection;
    public final RequestMetrics metrics;
    public final Timestamp timer;
    /**
     * -1 means not yet recorded. connect and prepareRequestMethod set connectTimeUs, and the two
     * response getters set responseStartUs, each only once, so repeated calls keep the first
     * timestamps.
     */
    public long connectTimeUs = -1;
    public long responseStartUs = -1;

    public TracedHttpConnection(HttpURLConnection connection, Timestamp timer, RequestMetrics metrics) {
        this.connection = connection;
        this.metrics = metrics;
        this.timer = timer;
        // The URL is recorded at construction, so the metrics carry it even if connect is never
        // called.
        metrics.setUrl(connection.getURL().toString());
    }

    public final void connect() throws IOException {
        RequestMetrics metrics = this.metrics;
        // Same guard as prepareRequestMethod: only on the first call is the timer reset to now and
        // its wall time in microseconds stored as the request start.
        if (this.connectTimeUs == -1) {
            Timestamp timestamp = this.timer;
            timestamp.updateToNow();
            long connectTimeUs = timestamp.wallMicros;
            metrics.setRequestStartTime(connectTimeUs);
            this.connectTimeUs = connectTimeUs;
        }
        try {
            HttpURLConnection httpURLConnection = this.connection;
            httpURLConnection.connect();
        }
        catch (IOException iOException) {
            CommonUtils.logFailure(this.timer, this.metrics, this.metrics);
            throw iOException;
        }
    }

    @Override
    public final boolean equals(Object object) {
        // Passes the other object to the connection's equals as is, not that object's connection.
        return this.connection.equals(object);
    }

    public final Object getContent() throws IOException {
        Timestamp timestamp = this.timer;
        // The response code is fetched and stored before the content, outside the try below.
        this.prepareRequestMethod();
        HttpURLConnection httpURLConnection = this.connection;
        int responseCode = httpURLConnection.getResponseCode();
        RequestMetrics metrics = this.metrics;
        metrics.setResponseCode(responseCode);
        try {
            Object object = httpURLConnection.getContent();
            // A stream result is handed to TracedInputStream and the record is not built here. Any
            // other content object is complete at once, so its type, length and elapsed completion
            // time are stored and the metrics built immediately.
            if (object instanceof InputStream) {
                metrics.setContentType(httpURLConnection.getContentType());
                TracedInputStream tracedStream = new TracedInputStream((InputStream)object, metrics, timestamp);
                return tracedStream;
            }
            metrics.setContentType(httpURLConnection.getContentType());
            metrics.setContentLength(httpURLConnection.getContentLength());
            long elapsed = timestamp.elapsedSinceNow();
            metrics.setResponseCompletedTime(elapsed);
            metrics.build();
            return object;
        }
        catch (IOException iOException) {
            CommonUtils.logFailure(timestamp, metrics, metrics);
            throw iOException;
        }
    }

    /**
     * Same flow as getContent(), with the allowed content classes passed through to the
     * connection.
     */
    public final Object getContent(Class[] classArray) throws IOException {
        Timestamp timestamp = this.timer;
        this.prepareRequestMethod();
        HttpURLConnection httpURLConnection = this.connection;
        int responseCode = httpURLConnection.getResponseCode();
        RequestMetrics metrics = this.metrics;
        metrics.setResponseCode(responseCode);
        try {
            Object object = httpURLConnection.getContent(classArray);
            if (object instanceof InputStream) {
                metrics.setContentType(httpURLConnection.getContentType());
                TracedInputStream tracedStream = new TracedInputStream((InputStream)object, metrics, timestamp);
                return tracedStream;
            }
            metrics.setContentType(httpURLConnection.getContentType());
            metrics.setContentLength(httpURLConnection.getContentLength());
            long elapsed = timestamp.elapsedSinceNow();
            metrics.setResponseCompletedTime(elapsed);
            metrics.build();
            return object;
        }
        catch (IOException iOException) {
            CommonUtils.logFailure(timestamp, metrics, metrics);
            throw iOException;
        }
    }

    /**
     * Throws nothing. A failed response-code read is only logged, and a null error stream is
     * returned as null without wrapping.
     */
    public final InputStream getErrorStream() {
        HttpURLConnection httpURLConnection = this.connection;
        RequestMetrics metrics = this.metrics;
        this.prepareRequestMethod();
        try {
            int responseCode = httpURLConnection.getResponseCode();
            metrics.setResponseCode(responseCode);
        }
        catch (IOException iOException) {
            logger.log("IOException thrown trying to obtain the response code");
        }
        InputStream errorStream = httpURLConnection.getErrorStream();
        if (errorStream != null) {
            return new TracedInputStream(errorStream, metrics, this.timer);
        }
        return errorStream;
    }

    public final InputStream getInputStream() throws IOException {
        Timestamp timestamp = this.timer;
        this.prepareRequestMethod();
        HttpURLConnection httpURLConnection = this.connection;
        int responseCode = httpURLConnection.getResponseCode();
        RequestMetrics metrics = this.metrics;
        metrics.setResponseCode(responseCode);
        // Content type is stored before the input stream is opened, so it is recorded even when
        // getInputStream throws.
        String contentType = httpURLConnection.getContentType();
        metrics.setContentType(contentType);
        try {
            InputStream inputStream = httpURLConnection.getInputStream();
            if (inputStream != null) {
                TracedInputStream tracedStream = new TracedInputStream(inputStream, metrics, timestamp);
                return tracedStream;
            }
            return inputStream;
        }
        catch (IOException iOException) {
            CommonUtils.logFailure(timestamp, metrics, metrics);
            throw iOException;
        }
    }

    /**
     * Opening the output stream neither stamps the start time nor sets the method. The stream is
     * only wrapped in TracedOutputStream with the shared metrics and timer.
     */
    public final OutputStream getOutputStream() throws IOException {
        Timestamp timestamp = this.timer;
        RequestMetrics metrics = this.metrics;
        try {
            OutputStream outputStream = this.connection.getOutputStream();
            if (outputStream != null) {
                TracedOutputStream tracedStream = new TracedOutputStream(outputStream, metrics, timestamp);
                return tracedStream;
            }
            return outputStream;
        }
        catch (IOException iOException) {
            CommonUtils.logFailure(timestamp, metrics, metrics);
            throw iOException;
        }
    }

    public final int getResponseCode() throws IOException {
        this.prepareRequestMethod();
        long responseStartUs = this.responseStartUs;
        Timestamp timestamp = this.timer;
        RequestMetrics metrics = this.metrics;
        if (responseStartUs == -1) {
            // First response access: record when the response started
            long elapsed;
            this.responseStartUs = elapsed = timestamp.elapsedSinceNow();
            GeneratedMessageLite.Builder builder = metrics.builder;
            // copyOnWrite readies the builder's own message instance before it is changed
            // directly, as protobuf-lite builders require.
            builder.copyOnWrite();
            RequestMetric.setResponseStartTime((RequestMetric) builder.instance, elapsed);
        }
        try {
            HttpURLConnection httpURLConnection = this.connection;
            int responseCode = httpURLConnection.getResponseCode();
            metrics.setResponseCode(responseCode);
            return responseCode;
        }
        catch (IOException iOException) {
            CommonUtils.logFailure(timestamp, metrics, metrics);
            throw iOException;
        }
    }

    /**
     * Stamps the response start the same way as getResponseCode. Both the message and the code are
     * read inside the try, so a failure in either is logged.
     */
    public final String getResponseMessage() throws IOException {
        HttpURLConnection httpURLConnection = this.connection;
        this.prepareRequestMethod();
        long responseStartUs = this.responseStartUs;
        Timestamp timestamp = this.timer;
        RequestMetrics metrics = this.metrics;
        if (responseStartUs == -1) {
            long elapsed;
            this.responseStartUs = elapsed = timestamp.elapsedSinceNow();
            GeneratedMessageLite.Builder builder = metrics.builder;
            builder.copyOnWrite();
            RequestMetric.setResponseStartTime((RequestMetric) builder.instance, elapsed);
        }
        String responseMessage;
        try {
            responseMessage = httpURLConnection.getResponseMessage();
            int responseCode = httpURLConnection.getResponseCode();
            metrics.setResponseCode(responseCode);
        }
        catch (IOException iOException) {
            CommonUtils.logFailure(timestamp, metrics, metrics);
            throw iOException;
        }
        return responseMessage;
    }

    @Override
    public final int hashCode() {
        return this.connection.hashCode();
    }

    /**
     * Runs at the start of every response getter, so the start time and method are in the metrics
     * before any response data is read.
     */
    public final void prepareRequestMethod() {
        RequestMetrics metrics = this.metrics;
        if (this.connectTimeUs == -1) {
            Timestamp timestamp = this.timer;
            timestamp.updateToNow();
            long connectTimeUs = timestamp.wallMicros;
            metrics.setRequestStartTime(connectTimeUs);
            this.connectTimeUs = connectTimeUs;
        }
        HttpURLConnection httpURLConnection = this.connection;
        String requestMethod = httpURLConnection.getRequestMethod();
        if (requestMethod != null) {
            metrics.setHttpMethod(requestMethod);
        } else if (httpURLConnection.getDoOutput()) {
            metrics.setHttpMethod("POST");
        } else {
            metrics.setHttpMethod("GET");
        }
    }

    @Override
    public final String toString() {
        return this.connection.toString();
    }
}
