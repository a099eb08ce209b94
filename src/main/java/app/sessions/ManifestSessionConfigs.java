/*
 * Reads session settings once, in the constructor, from the application's manifest meta-data
 * bundle. Each getter returns null when its key is absent, so an unset value can be told apart
 * from a stored false or zero. fetchConfigs has nothing to fetch and returns at once.
 */
package app.sessions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import coroutines.Continuation;
import core.Unit;
import time.Duration;
import time.DurationUnit;
import timeconversion.DurationConversions;

public final class ManifestSessionConfigs implements SessionConfigSource {
    public final Bundle metaData;

    public ManifestSessionConfigs(Context context) {
        Bundle metaData;
        try {
            metaData =
                context
                    .getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData;
            // An app with no meta-data gets Bundle.EMPTY, so every getter returns null instead of
            // failing.
            if (metaData == null) {
                metaData = Bundle.EMPTY;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for the app's own package; if it still fails, the exception leaves the
            // constructor without being wrapped.
            throw rethrow(e);
        }
        this.metaData = metaData;
    }

    @Override
    public final Boolean getSessionEnabled() {
        Boolean enabled = this.metaData.containsKey("firebase_sessions_enabled")
            ? Boolean.valueOf(this.metaData.getBoolean("firebase_sessions_enabled"))
            : null;
        return enabled;
    }

    @Override
    public final Duration getRestartTimeout() {
        Duration timeout;
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // getInt yields 0 when the stored value is not an int.
            int seconds = bundle.getInt("firebase_sessions_sessions_restart_timeout");
            long duration;
            // The value is read as whole seconds, so 1800 becomes a duration of 30 minutes.
            duration = DurationConversions.toDuration(seconds, DurationUnit.SECONDS);
            timeout = new Duration(duration);
        } else {
            timeout = null;
        }
        return timeout;
    }

    @Override
    public final Double getSamplingRate() {
        Bundle bundle = this.metaData;
        // getDouble yields 0.0 when the stored value has another type, so the stored rate comes
        // back only from a double mapping.
        return bundle.containsKey("firebase_sessions_sampling_rate")
            ? Double.valueOf(bundle.getDouble("firebase_sessions_sampling_rate"))
            : null;
    }

    @Override
    public final Object fetchConfigs(Continuation continuation) {
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
