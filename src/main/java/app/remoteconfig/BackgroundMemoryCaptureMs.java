/*
 * Gives h2_2 two key strings: q() returns a com.google.firebase.perf-prefixed key and t() a
 * snake_case key; instance starts null.
 */
package app.remoteconfig;

import collect.h2_2;

public final class BackgroundMemoryCaptureMs extends h2_2 {

    public static BackgroundMemoryCaptureMs instance = null;

    @Override
    public final String q() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyBackgroundMs";
    }

    @Override
    public final String t() {
        return "sessions_memory_capture_frequency_bg_ms";
    }
}
