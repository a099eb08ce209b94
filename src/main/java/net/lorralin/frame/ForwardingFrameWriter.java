/*
 * Wraps a frame writer and passes each frame call straight to the delegate while keeping a count
 * on the shared QueuedSink. Only applySettings, acknowledged pings and rstStream raise
 * connection.controlFrameCount. The counter is raised before the delegate writes, so it already
 * includes a frame whose write then throws.
 */
package net.lorralin.frame;

import java.io.IOException;
import java.util.List;

import bytes.SegmentBuffer;
import config.FrameSettings;
import frames.DefaultFrameOutput;
import frames.FrameOutput;
import frames.StreamError;

public final class ForwardingFrameWriter implements FrameOutput {
    public final QueuedSink connection;
    public final FrameOutput delegate;

    /**
     * Accepts a DefaultFrameOutput but stores it as a plain FrameOutput; in this class the
     * connection is read only for its controlFrameCount.
     */
    public ForwardingFrameWriter(QueuedSink connection, DefaultFrameOutput delegate) {
        this.connection = connection;
        this.delegate = delegate;
    }
    @Override
    public final void settings(FrameSettings frameSettings) throws IOException {
        delegate.settings(frameSettings);
    }
    // Settings acknowledgements, ping acknowledgements and stream resets are counted as control frames.
    @Override
    public final void applySettings(FrameSettings frameSettings) throws IOException {
        connection.controlFrameCount++;
        delegate.applySettings(frameSettings);
    }
    @Override
    public final void ping(int payload1, int payload2, boolean ACK) throws IOException {
        // Pings with ACK false pass through without changing the count.
        if (ACK) connection.controlFrameCount++;
        delegate.ping(payload1, payload2, ACK);
    }
    @Override
    public final void connectionPreface() throws IOException {
       delegate.connectionPreface();
    }
    @Override
    public final void data(int calledMethods, int flowControlBytes, SegmentBuffer buffer,
                     boolean outFinished) throws IOException {
        delegate.data(calledMethods, flowControlBytes, buffer, outFinished);
    }
    @Override
    public final void rstStream(int streamId, StreamError errorCode) throws IOException {
       connection.controlFrameCount++;
       delegate.rstStream(streamId, errorCode);
    }
    @Override
    public final void synReply(boolean outFinished, int streamId, List headers) throws IOException {
        delegate.synReply(outFinished, streamId, headers);
    }
    @Override
    public final void windowUpdate(int calledMethods, long windowHiWater) throws IOException {
        delegate.windowUpdate(calledMethods, windowHiWater);
    }
    @Override
    public final void goAway(StreamError errorCode, byte[] str) throws IOException {
        delegate.goAway(errorCode, str);
    }
    @Override
    public final void flush() throws IOException {
        delegate.flush();
    }
    /**
     * Closes only the delegate and leaves the connection untouched; close goes through this same
     * path.
     */
    public final void closeDelegate() throws IOException {
        delegate.close();
    }
    @Override
    public final void close() throws IOException {
        closeDelegate();
    }
    @Override
    public final int maxDataSize() {
        // Reports the delegate's limit unchanged, so callers size data frames for the wrapped
        // writer.
        return delegate.maxDataSize();
    }
}
