package app.slot;

import app.ads.fullscreen.AdRequestOutcome;
import app.ads.fullscreen.LoadFailure;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import runnables.DispatchRunnable;

/**
 * One cached ad together with its load flag, load time and the callbacks waiting for it.
 */
public final class AdSlot {

    // Owner whose handler runs the delayed timeout for queued callbacks.
    public final AdCoordinator host;

    // True while a load for this slot is in flight.
    public final AtomicBoolean isLoading = new AtomicBoolean(false);

    // The currently-cached ad.
    public volatile AdRequestOutcome value;

    // Wall-clock time at which the value was loaded. 0 means nothing has been loaded.
    public long loadedTime;

    // Callbacks waiting for a value.
    public final CopyOnWriteArrayList callbacks = new CopyOnWriteArrayList<>();

    public AdSlot(AdCoordinator host) {
        this.host = host;
    }

    // Enqueue a callback. If the slot already holds a value, the callback is
    // dispatched inline. Otherwise it is appended to the queue and a delayed
    // runnable for it is posted after `timeoutMs`.
    public final void whenReady(long timeoutMs, Function1 callback) {
        // A value is already there, dispatch right away
        if (value != null) {
            // An inline dispatch runs on the calling thread before returning, not on the host
            // handler.
            callback.invoke(value);
            return;
        }

        // Queue the callback
        callbacks.add(callback);

        // Schedule its timeout
        host.handler.postDelayed(new DispatchRunnable(23, this, callback), timeoutMs);
    }

    // True when the slot is currently loading, or holds a value that is not a
    // LoadFailure and was loaded less than 30 minutes ago. A slot whose
    // loadedTime has never been stamped (0) is not usable.
    public final boolean isUsable() {
        // An in-flight load counts as usable even while value is null or old.
        if (isLoading.get()) return true;
        // A failure is never usable, however recently it was stamped.
        if (this.value instanceof LoadFailure) return false;
        if (loadedTime <= 0) return false;
        // 30 * 60 * 1000 = 1,800,000 ms. Example: loaded at t, usable until t + 1,799,999.
        // Wall-clock changes shift this expiry.
        return System.currentTimeMillis() - loadedTime < 30 * 60 * 1000;
    }

    @Override
    public String toString() {
        return "Slot(isLoading=" + isLoading + ", value=" + value + ", loadedTime=" + loadedTime + ", callbacks=" + callbacks + ")";
    }
}
