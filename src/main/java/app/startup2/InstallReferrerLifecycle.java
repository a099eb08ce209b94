/*
 * Starts a one-time install-referrer fetch when the application registers this listener. It is
 * gated by the persisted installReferrerStarted flag, which InstallReferrerListener sets to true
 * after a successful read. Until that happens, every registration launches the fetch again. All
 * activity callbacks either forward to ActivityCallbacksKt helpers or only null-check their
 * arguments.
 */
package app.startup2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.ads.event.ActivityAdListener;
import app.ads.event.ActivityCallbacksKt;
import tracking.ActivityTracker;

import app.ads2.AppPreferences;

import app.lifecycle.LaunchHelpers;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class InstallReferrerLifecycle implements ActivityAdListener {
   @Override
   public final void logError(String message, Throwable throwable, Bundle extras) {
      ActivityCallbacksKt.logEvent(message, extras);
   }

   @Override
   public final void logWarning(String message, Throwable throwable, Bundle extras) {
      ActivityCallbacksKt.logEventSent(message, extras);
   }

   /**
    * Called with the Application, whose reference is passed into the coroutine that performs the
    * fetch.
    */
   @Override
   public final void register(Application application) {
      Intrinsics.checkNotNullParameter(application, "application");
      AppPreferences prefs = AppPreferences.INSTANCE;
      kotlin.reflect.KProperty property = AppPreferences.properties[0];
      // Reads preference index 0. A false value means no successful referrer read has been stored
      // yet.
      if (!(Boolean)AppPreferences.installReferrerStarted.getValue(prefs, property)) {
         Timber.Forest.d("InstallReferrerPlugin started");
         // Launches on a new CoroutineScope on the IO dispatcher, so the binder call to the
         // referrer service stays off the main thread. The scope is not kept, so nothing here
         // cancels it.
         LaunchHelpers.launchDefault(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), new InstallReferrerCoroutine(application, null));
      }
   }

   @Override
   public final void initialize(Context context, ActivityTracker handler) {
      Intrinsics.checkNotNullParameter(handler, "handler");
   }

   /**
    * Intentionally empty.
    */
   @Override
   public final void dispatchEvent(base.Event event) {
   }

   @Override
   public final void dispatchLifecycleEvent(Activity activity, Lifecycle.Event event) {
      ActivityCallbacksKt.activityStateChanged(activity, event);
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      ActivityCallbacksKt.activityDestroyed(activity);
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      ActivityCallbacksKt.activityPaused(activity);
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      ActivityCallbacksKt.activitySaveState(activity, outState);
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      ActivityCallbacksKt.activityStopped(activity);
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      ActivityCallbacksKt.lifecycleChanged(source, event);
   }
}
