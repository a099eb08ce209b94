/*
 * Asks for the POST_NOTIFICATIONS runtime permission when each activity is created. This happens
 * only on API 33 or higher, when the permission is not granted and no rationale is due. The
 * request goes through the Activity Result API, whose result is delivered to a CallbackHub. A
 * single shared instance is exposed. The other callbacks either forward to ActivityCallbacksKt
 * helpers or only null-check their arguments.
 */
package app.startup2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.ads.event.ActivityAdListener;
import app.ads.event.ActivityCallbacksKt;
import tracking.ActivityTracker;

import app.fetch.CallbackHub;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationPermissionLifecycle implements ActivityAdListener {
   /**
    * Shared instance, so the app registers one listener for all activities.
    */
   public static final NotificationPermissionLifecycle instance = new NotificationPermissionLifecycle();

   @Override
   public final void logError(String message, Throwable throwable, Bundle extras) {
      ActivityCallbacksKt.logEvent(message, extras);
   }

   @Override
   public final void logWarning(String message, Throwable throwable, Bundle extras) {
      ActivityCallbacksKt.logEventSent(message, extras);
   }

   @Override
   public final void register(Application application) {
      Intrinsics.checkNotNullParameter(application, "application");
   }

   @Override
   public final void initialize(Context context, ActivityTracker handler) {
      Intrinsics.checkNotNullParameter(handler, "handler");
   }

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
      // API 33 is where POST_NOTIFICATIONS became a runtime permission, so older devices skip the
      // request. A result of 0 means granted. When the system says a rationale should be shown,
      // the request is skipped as well. Because of these checks, a prompt appears on every created
      // activity until the user grants or declines.
      if (Build.VERSION.SDK_INT >= 33
         && ContextCompat.checkSelfPermission(
            (Context)activity, "android.permission.POST_NOTIFICATIONS"
         )
         != 0
         && !ActivityCompat.shouldShowRequestPermissionRationale(
            activity, "android.permission.POST_NOTIFICATIONS"
         )) {
         // Only activities that implement ActivityResultCaller, such as ComponentActivity
         // subclasses, can register a launcher. Plain activities are skipped.
         if (activity instanceof ActivityResultCaller) {
            // Registration happens during onCreate. The Activity Result API requires registering
            // before the activity reaches STARTED, so moving this to onStarted or onResumed would
            // throw.
            ActivityResultLauncher launcher = (
               (ActivityResultCaller)activity
            )
               .registerForActivityResult(
                  new ActivityResultContracts.RequestPermission(), new CallbackHub(23)
               );
            Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
            // Launches the request immediately; the grant or denial reaches the CallbackHub
            // callback.
            launcher.launch("android.permission.POST_NOTIFICATIONS");
         }
      }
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
