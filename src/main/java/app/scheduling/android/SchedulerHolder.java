/*
 * Resolves the main-thread scheduler once, at class load, through SchedulerCallable(0).
 */
package app.scheduling.android;

import errors.Errors;

import reactive.TaskScheduler;

public abstract class SchedulerHolder {
    public static final TaskScheduler scheduler;

    static {
        TaskScheduler mainScheduler;
        SchedulerCallable schedulerCallable = new SchedulerCallable(0);
        try {
            mainScheduler = (TaskScheduler) schedulerCallable.call();
            // A null result or any Throwable from call is passed to Errors.wrap and thrown, so
            // class initialisation fails.
            if (mainScheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable th) {
            throw Errors.wrap(th);
        }
        scheduler = mainScheduler;
    }
}
