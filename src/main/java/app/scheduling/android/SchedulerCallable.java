/*
 * Callable that returns one of the shared schedulers, chosen by the kind fixed at construction.
 * call and createScheduler give the same result.
 */
package app.scheduling.android;

import java.util.concurrent.Callable;

import reactive.TaskScheduler;

import threads.ComputationPool;
import threads.IoPool;
import threads.NewThreadPool;
import threads.SingleThreadPool;

public final class SchedulerCallable implements Callable<TaskScheduler> {
    public final int kind;

    public SchedulerCallable(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 0 gives the main thread, 2 computation, 3 IO and 4 single. Any other value, for example
     * 1, falls through to NewThreadPool.
     */
    public final TaskScheduler createScheduler() {
        int i = this.kind;
        if (i == 0) {
            return MainSchedulers.mainThread;
        }
        if (i == 2) {
            return ComputationPool.INSTANCE;
        }
        if (i != 3) {
            return i != 4 ? NewThreadPool.INSTANCE : SingleThreadPool.INSTANCE;
        }
        return IoPool.INSTANCE;
    }

    @Override
    public final TaskScheduler call() {
        // Every case calls createScheduler, so the result depends only on kind.
        switch (kind) {
            case 0:
                return createScheduler();
            case 2:
                return createScheduler();
            case 3:
                return createScheduler();
            case 4:
                return createScheduler();
            default:
                return createScheduler();
        }
    }
}
