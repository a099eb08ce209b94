/*
 * Runs a stored Action with its stored Payload when executed, so the pair can be handed to any
 * executor as a plain Runnable.
 */
package app.task;

import action.Action;

import payload.Payload;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Action operation;
    public final Payload continuation;

    public DispatchRunnable(Action action, Payload continuation, int kind) {
        this.kind = kind;
        this.operation = action;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Payload continuation = this.continuation;
        Action action = this.operation;
        // Every value of kind, 0 or any other, ends in the same perform(continuation) call.
        switch (kind) {
            case 0:
                action.perform(continuation);
                break;
            default:
                action.perform(continuation);
                break;
        }
    }
}
