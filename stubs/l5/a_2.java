package l5;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Adapter: the obfuscated name of Firebase's KTX getter {@code Firebase.analytics}, the default
 * app's instance (the stand-in keeps one instance, whatever the context).
 */
public final class a_2 {
    private a_2() {
    }

    public static FirebaseAnalytics a() {
        return FirebaseAnalytics.getInstance(null);
    }
}
