/*
 * Sends crash reports through a transport and tracks a backlog level for a single-thread executor.
 * The constructor sizes the executor's bounded queue from config. updateLevel raises currentLevel
 * while that queue is full and lowers it while it is not, by one step per whole interval, within 0
 * to 100. sendReport logs, wraps the report payload at highest priority, and hands the transport a
 * callback that also learns whether the send came within two seconds of construction.
 */
package crash.reporting;

import android.os.SystemClock;
import android.util.Log;

import androidx.media3.exoplayer.trackselection.c;

import c1.d_2;

import com.google.android.gms.tasks.TaskCompletionSource;

import media.transport.e0_2;

import f1.u_2;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class CrashReportSender {
    public final u_2 transport;

    public final e0_2 timeProvider;

    public final double maxCapacity;

    public final double refillRate;

    public final long intervalMs;

    public final ArrayBlockingQueue queue;

    public final ThreadPoolExecutor executor;

    public final int queueSize;

    public final long startTimeMs;

    public int currentLevel;

    public long lastUpdateMs;

    public CrashReportSender(u_2 transport, b6.a_2 config, e0_2 timeProvider) {
        double d1 = config.d;
        long ms = config.f * 1000L;
        double refill = config.e;
        this.maxCapacity = d1;
        this.refillRate = refill;
        this.intervalMs = ms;
        this.transport = transport;
        this.timeProvider = timeProvider;
        this.startTimeMs = SystemClock.elapsedRealtime();
        // Truncates toward zero, so 10.9 gives a queue of 10; a value below 1 gives 0, and the
        // ArrayBlockingQueue constructor throws.
        int i = (int) d1;
        this.queueSize = i;
        this.queue = new ArrayBlockingQueue(i);
        // A single worker thread; further tasks wait in the queue, which holds up to queueSize
        // entries.
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
        this.currentLevel = 0;
        this.lastUpdateMs = 0L;
    }

    public final int updateLevel() {
        int i;
        if (this.lastUpdateMs == 0) {
            this.lastUpdateMs = System.currentTimeMillis();
        }
        // Counts whole intervals since the last level change. Example: with intervalMs 60000 and
        // 150000 ms elapsed, the step is 2. intervalMs must be above 0, or this throws
        // ArithmeticException.
        int currentTimeMillis = (int) ((System.currentTimeMillis() - this.lastUpdateMs) / this.intervalMs);
        if (this.queue.size() == this.queueSize) {
            i = Math.min(100, this.currentLevel + currentTimeMillis);
        } else {
            i = Math.max(0, this.currentLevel - currentTimeMillis);
        }
        if (this.currentLevel != i) {
            this.currentLevel = i;
            // The timestamp moves only when the level changes, so partial intervals keep adding up
            // until they make a full step.
            this.lastUpdateMs = System.currentTimeMillis();
        }
        return i;
    }

    public final void sendReport(v5.a_2 report, TaskCompletionSource source) {
        StringBuilder sb = new StringBuilder("Sending report through Google DataTransport: ");
        sb.append(report.b);
        String msg = sb.toString();
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", msg, null);
        }
        // True for reports sent within 2000 ms of construction; it is passed into the callback.
        boolean yolo = SystemClock.elapsedRealtime() - this.startTimeMs < 2000;
        c1.a_2 event = new c1.a_2(report.a, d_2.HIGHEST, null);
        c callback = new c(yolo, this, source, report);
        this.transport.a(event, callback);
    }
}
