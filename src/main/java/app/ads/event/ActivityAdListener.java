/*
 * Declares one listener type that receives Android activity lifecycle callbacks, AndroidX
 * lifecycle state changes, and error and warning logs. It adds four entry points of its own for
 * setup and dispatch. Implementations get an Application in register and a Context with an
 * ActivityTracker in initialize. The interface itself fixes no order for these calls.
 */
package app.ads.event;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import base.Event;
import logging.LogSink;
import tracking.ActivityTracker;

public interface ActivityAdListener extends Application.ActivityLifecycleCallbacks, LifecycleEventObserver, LogSink {

    public abstract void register(final Application application);

    public abstract void initialize(final Context context, final ActivityTracker activityTracker);

    public abstract void dispatchEvent(final Event adEvent);

    /**
     * Takes the Activity explicitly, unlike onStateChanged, which only receives a LifecycleOwner
     * through the observer contract.
     */
    public abstract void dispatchLifecycleEvent(final Activity activity, final Lifecycle.Event event);

    @Override
    public abstract void onActivityCreated(final Activity activity, final Bundle bundle);

    @Override
    public abstract void onActivityDestroyed(final Activity activity);

    @Override
    public abstract void onActivityPaused(final Activity activity);

    @Override
    public abstract void onActivityResumed(final Activity activity);

    @Override
    public abstract void onActivitySaveInstanceState(final Activity activity, final Bundle outState);

    @Override
    public abstract void onActivityStarted(final Activity activity);

    @Override
    public abstract void onActivityStopped(final Activity activity);

    @Override
    public abstract void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event);

    /**
     * From LogSink, each report carries an event name, the Throwable and a Bundle of extra values,
     * and logWarning has the same shape.
     */
    @Override
    public abstract void logError(final String event, final Throwable error, final Bundle bundle);

    @Override
    public abstract void logWarning(final String event, final Throwable error, final Bundle bundle);

}
