/*
 * An atomic locked flag mirrored into an observable state, with an optional job that unlock
 * cancels.
 */
package app.ads.fullscreen;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

import state.MutableObservableState;
import state.StateFactory;
import tasks.Cancellable;
import tasks.TaskJob;

public final class AdLock extends AtomicBoolean {
    public final MutableObservableState lockState;
    public TaskJob unlockJob;

    public AdLock() {
        super(false);
        this.lockState = StateFactory.create(Boolean.FALSE);
    }

    /**
     * Does nothing unless locked; otherwise clears the flag, publishes false to lockState, and
     * cancels and forgets any pending unlockJob.
     */
    public final void unlock() {
        if (!get()) return;

        Timber.Forest.tag("AdLock").i("AdLock - unlock!");
        
        set(false);
        lockState.setValue(Boolean.FALSE);

        Cancellable job = this.unlockJob;
        if (job != null) {
            job.cancel(null);
        }

        this.unlockJob = null;
    }
}
