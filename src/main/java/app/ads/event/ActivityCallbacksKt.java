/*
 * Every static hook here has an empty body, so calling one has no effect and returns at once. The
 * parameter lists mirror the activity, lifecycle and log callbacks of ActivityAdListener, so the
 * same arguments can be passed straight through.
 */
package app.ads.event;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** Default no-op hooks for activity, lifecycle and logging callbacks. */
public abstract class ActivityCallbacksKt {
    public static void activityDestroyed(final Activity activity) {
    }

    public static void activityStateChanged(final Activity activity, final Lifecycle.Event event) {
    }

    public static void activityPaused(final Activity activity) {
    }

    public static void activitySaveState(final Activity activity, final Bundle outState) {
    }

    public static void activityStopped(final Activity activity) {
    }

    public static void logEvent(final String name, final Bundle bundle) {
    }

    public static void logEventSent(final String name, final Bundle bundle) {
    }

    /**
     * Takes a LifecycleOwner rather than an Activity, matching the shape of onStateChanged.
     */
    public static void lifecycleChanged(final LifecycleOwner appSource, final Lifecycle.Event appEvent) {
    }

}
