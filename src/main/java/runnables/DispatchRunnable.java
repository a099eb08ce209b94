/*
 * A posted task whose kind selects its action. Only kind 23 acts: owner is taken as an AdSlot and
 * arg as a callback waiting on that slot. Any other kind does nothing when run.
 */
package runnables;

import app.ads.fullscreen.AdErrorCode;
import app.ads.fullscreen.LoadFailure;
import app.slot.AdSlot;
import kotlin.jvm.functions.Function1;

/**
 * The posted runnables of the ad slots. Kind 23: a slot's wait timed out - a callback still
 * waiting for the slot's ad is taken off its queue and answered with a TIMEOUT failure.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public DispatchRunnable(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind == 23) {
            AdSlot slot = (AdSlot) owner;
            // remove returns true only if the callback was still queued. A callback already taken
            // off the queue, for instance by a finished load, is therefore never answered a second
            // time.
            if (slot.callbacks.remove(arg)) {
                ((Function1) arg).invoke(new LoadFailure(null, AdErrorCode.TIMEOUT, null, null, null, null));
            }
        }
    }
}
