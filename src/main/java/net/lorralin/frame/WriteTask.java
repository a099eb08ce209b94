/*
 * Moves bytes queued in a QueuedSink's buffer into its underlying sink, using one of two modes
 * chosen at construction. Each run copies bytes out of the shared buffer while holding
 * connection.lock. It then writes them to connection.sink only after releasing the lock, so the
 * lock is not held during the sink write.
 */
package net.lorralin.frame;

import java.io.IOException;

import bytes.SegmentBuffer;
import rpc.SinkTask;
import trace.Tracer;

public final class WriteTask extends SinkTask {
    public final int mode;
    public final QueuedSink connection;

    public WriteTask(QueuedSink connection, int mode) {
        super(connection);
        this.mode = mode;
        this.connection = connection;
        Tracer.createLink();
    }

    // Mode 0 moves part of the queued bytes and settles the pending control frame count;
    // any other mode moves all queued bytes and flushes the sink.
    @Override
    public final void write() throws IOException {
        switch (mode) {
            case 0:
                SegmentBuffer sourceBuffer = new SegmentBuffer();
                Tracer.beginTask();
                try {
                    Tracer.attachLink();
                    int pendingFrames;
                    synchronized (connection.lock) {
                        // Takes completeSize rather than size, so this branch can leave bytes in
                        // the buffer, while the default branch takes the full
                        // connection.buffer.size.
                        sourceBuffer.write(connection.buffer, connection.buffer.completeSize());
                        // Clears writeEnqueued in the same locked step as the copy, so bytes added
                        // after this point are not covered by this run.
                        connection.writeEnqueued = false;
                        pendingFrames = connection.pendingControlFrames;
                    }
                    connection.sink.write(sourceBuffer, sourceBuffer.size);
                    synchronized (connection.lock) {
                        // Subtracts only the snapshot taken under the first lock, so control
                        // frames counted during the sink write stay pending; for example, 3 at
                        // copy time plus 2 added during the write leaves 2.
                        connection.pendingControlFrames -= pendingFrames;
                    }
                } catch (Throwable throwable) {
                    try {
                        Tracer.TASK.getClass();
                    } catch (Throwable throwable8) {
                        throwable.addSuppressed(throwable8);
                    }
                    // Rethrows the original throwable, with any error from the tracer step
                    // attached as suppressed.
                    throw throwable;
                }
                Tracer.TASK.getClass();
                return;
            default:
                sourceBuffer = new SegmentBuffer();
                Tracer.beginTask();
                try {
                    Tracer.attachLink();
                    synchronized (connection.lock) {
                        sourceBuffer.write(connection.buffer, connection.buffer.size);
                        connection.flushEnqueued = false;
                    }
                    connection.sink.write(sourceBuffer, sourceBuffer.size);
                    // Unlike mode 0, this branch flushes the sink after writing.
                    connection.sink.flush();
                } catch (Throwable throwable) {
                    try {
                        Tracer.TASK.getClass();
                    } catch (Throwable throwable11) {
                        throwable.addSuppressed(throwable11);
                    }
                    throw throwable;
                }
                Tracer.TASK.getClass();
        }
    }
}
