/*
 * Overrides only q() of h2_2 with the foreground trace event count key; instance starts null.
 */
package app.remoteconfig;

import collect.h2_2;

public final class ForegroundTraceEventCount extends h2_2 {

    public static ForegroundTraceEventCount instance = null;

    @Override
    public final String q() {
        return "com.google.firebase.perf.TraceEventCountForeground";
    }
}
