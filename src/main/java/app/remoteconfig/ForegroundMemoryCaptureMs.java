/*
 * Foreground counterpart of the background memory capture class: q() gives a
 * com.google.firebase.perf-prefixed key and t() a snake_case key.
 */
package app.remoteconfig;

import collect.h2_2;

public final class ForegroundMemoryCaptureMs extends h2_2 {

    public static ForegroundMemoryCaptureMs instance = null;

    @Override
    public final String q() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyForegroundMs";
    }

    @Override
    public final String t() {
        return "sessions_memory_capture_frequency_fg_ms";
    }
}
