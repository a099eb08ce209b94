/*
 * Exposes the MAIN log channel as a constant; the class cannot be instantiated.
 */
package app.analytics;

import app.log.LogChannel;

/** The log channel under which coroutine failures are reported (ExceptionLogger). */
public final class Analytics {
    public static final LogChannel TAG = LogChannel.MAIN;

    private Analytics() {
    }
}
