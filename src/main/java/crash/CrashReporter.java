/*
 * Exposes the Analytics singleton under a second static name; the private constructor prevents
 * instances.
 */
package crash;

import analytics.Analytics;

/**
 * The crash reporter under the name some callers use: the app's analytics sink, which records
 * exceptions.
 */
public final class CrashReporter {
    public static final Analytics instance = Analytics.INSTANCE;

    private CrashReporter() {
    }
}
