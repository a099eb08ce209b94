/*
 * Supplies h2_2 with the session sampling keys: q() a com.google.firebase.perf-prefixed key, t() a
 * snake_case percentage key.
 */
package app.remoteconfig;

import collect.h2_2;

public final class SessionSamplingRate extends h2_2 {

    public static SessionSamplingRate instance = null;

    @Override
    public final String q() {
        return "com.google.firebase.perf.SessionSamplingRate";
    }

    @Override
    public final String t() {
        return "sessions_sampling_percentage";
    }
}
