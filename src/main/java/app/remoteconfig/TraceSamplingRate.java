/*
 * Overrides only q() of h2_2, returning the trace sampling rate key.
 */
package app.remoteconfig;

import collect.h2_2;

public final class TraceSamplingRate extends h2_2 {

    public static TraceSamplingRate instance = null;

    @Override
    public final String q() {
        return "com.google.firebase.perf.TraceSamplingRate";
    }
}
