/*
 * Wraps a Kotlin block as a Runnable that can be posted to a handler or view.
 */
package app.viewcheck;

import kotlin.jvm.functions.Function0;

/** Runs a block when posted; kind 0 is the only kind (a delayed check of the ad layer). */
public final class DelayedRunnable implements Runnable {
    public final Function0 block;
    public final int kind;

    public DelayedRunnable(Function0 block, int kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Invokes block on whichever thread the Runnable was posted to.
        block.invoke();
    }
}
