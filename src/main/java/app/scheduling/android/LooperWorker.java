/*
 * Worker that queues tasks on one Handler as messages tagged with itself, so dispose can drop
 * every pending task at once. Once disposed, schedule queues nothing and returns
 * EmptyHandle.INSTANCE.
 */
package app.scheduling.android;

import android.os.Handler;
import android.os.Message;

import disposables.Releasable;

import disposing.EmptyHandle;

import java.util.concurrent.TimeUnit;

import reactive.TaskWorker;

public final class LooperWorker extends TaskWorker {
    public final Handler handler;
    public volatile boolean disposed;

    public LooperWorker(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final Releasable schedule(Runnable runnable, TimeUnit timeUnit) {
        if (runnable == null) {
            throw new NullPointerException("run == null");
        }
        if (timeUnit == null) {
            throw new NullPointerException("unit == null");
        }
        if (this.disposed) {
            return EmptyHandle.INSTANCE;
        }
        HandlerRunnable handlerRunnable = new HandlerRunnable(this.handler, runnable);
        Message obtain = Message.obtain(this.handler, handlerRunnable);
        // Tagged with this worker so dispose() can remove all of its messages.
        obtain.obj = this;
        this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(0L));
        // This is checked again because dispose may run on another thread between the first check
        // and the send; in that case the just-queued task is removed here.
        if (!this.disposed) {
            return handlerRunnable;
        }
        this.handler.removeCallbacks(handlerRunnable);
        return EmptyHandle.INSTANCE;
    }

    @Override
    public final void dispose() {
        // The flag is set before removal, so a schedule call that sends after the removal sees the
        // flag on its second check and removes its own message.
        this.disposed = true;
        this.handler.removeCallbacksAndMessages(this);
    }
}
