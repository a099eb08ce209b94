// Adapter: the renamed holder of the shared FirebaseAnalytics instance (firebase-analytics-ktx's
// Firebase.analytics: the cached instance and its lock).
package measurement;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsHolder {
    public static volatile FirebaseAnalytics analytics;
    public static final Object lock = new Object();

    private AnalyticsHolder() {
    }
}
