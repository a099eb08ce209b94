/*
 * Wraps a task for posting to an Android Handler. dispose removes any still-pending post of this
 * wrapper from the queue. run passes any Throwable from the task to ErrorHooks instead of letting
 * it reach the looper.
 */
package app.scheduling.android;

import android.os.Handler;

import disposables.Releasable;

import hooks.ErrorHooks;

public final class HandlerRunnable implements Runnable, Releasable {
    public final Handler handler;
    public final Runnable task;

    public HandlerRunnable(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.task = runnable;
    }

    @Override
    public final void dispose() {
        this.handler.removeCallbacks(this);
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable th) {
            ErrorHooks.onError(th);
        }
    }
}
