/*
 * Scheduler that runs tasks on one Android Handler. schedule wraps each task in a HandlerRunnable,
 * posts it, and returns the wrapper so the caller can remove it before it runs. Each worker from
 * newWorker shares the same handler.
 */
package app.scheduling.android;

import android.os.Handler;

import disposables.Releasable;

import java.util.concurrent.TimeUnit;

import reactive.TaskScheduler;
import reactive.TaskWorker;

public final class LooperScheduler extends TaskScheduler {
    public final Handler handler;

    public LooperScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final TaskWorker newWorker() {
        return new LooperWorker(this.handler);
    }

    @Override
    public final Releasable schedule(Runnable runnable, TimeUnit timeUnit) {
        if (runnable == null) {
            throw new NullPointerException("run == null");
        }
        if (timeUnit == null) {
            throw new NullPointerException("unit == null");
        }
        HandlerRunnable handlerRunnable = new HandlerRunnable(this.handler, runnable);
        // The delay is 0 converted to milliseconds, which is 0 for every unit.
        this.handler.postDelayed(handlerRunnable, timeUnit.toMillis(0L));
        return handlerRunnable;
    }
}
