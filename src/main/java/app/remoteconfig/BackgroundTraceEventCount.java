/*
 * Overrides only q() of h2_2, returning a com.google.firebase.perf-prefixed key; instance starts
 * null.
 */
package app.remoteconfig;

import collect.h2_2;

public final class BackgroundTraceEventCount extends h2_2 {

    public static BackgroundTraceEventCount instance = null;

    @Override
    public final String q() {
        return "com.google.firebase.perf.TraceEventCountBackground";
    }
}
