/*
 * Runs an in-app update check through the Play Core AppUpdateManager when an activity is created
 * and again when it is resumed, but only while the appUpdatePlugin config flag reads true. Both
 * checks consult a per-activity map of Boolean flags before querying. The update info arrives on
 * an asynchronous Task, and a lambda handles it. Exceptions thrown while starting a check are
 * logged and reported rather than propagated. Most other lifecycle callbacks either forward to
 * ActivityCallbacksKt helpers or only null-check their arguments.
 */
package app.startup2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.ads.event.ActivityAdListener;
import app.ads.event.ActivityCallbacksKt;
import tracking.ActivityTracker;

import app.ads2.HakiConfigs;

import prefs.Json;

import app.wp3.generated.DispatchLambda;
import app.wp3.ui.ViewActionLambda;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.android.haki.update.HakiAppUpdateWorker;

import crash.CrashReporter;

import java.util.LinkedHashMap;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateLifecycle implements ActivityAdListener {
   /**
    * Keys are activity instances; an activity's entry is removed when it is destroyed.
    */
   public final LinkedHashMap checkedActivities = new LinkedHashMap();

   /**
    * Only the message and extras reach the helper; the throwable is not passed on.
    */
   @Override
   public final void logError(String message, Throwable throwable, Bundle extras) {
      ActivityCallbacksKt.logEvent(message, extras);
   }

   /**
    * A missing entry is first stored as false, so it counts as not yet checked. An entry of true
    * skips the request.
    */
   public final void checkForUpdate(final Activity activity) {
      LinkedHashMap checked = this.checkedActivities;
      Object checkedValue = checked.get(activity);
      // A get returning null means this activity has no entry yet. This method only ever stores
      // false.
      if (checkedValue == null) {
         Boolean notChecked = false;
         checked.put(activity, notChecked);
         checkedValue = notChecked;
      }

      if ((Boolean)checkedValue) {
         ;
      } else {
         AppUpdateManager appUpdateManager = HakiAppUpdateWorker.getUpdateManagerFactory().invoke(activity);
         Intrinsics.checkNotNullExpressionValue(appUpdateManager, "create(...)");
         // getAppUpdateInfo returns a Play Services Task. addOnSuccessListener fires only on
         // success, so a failed query produces no callback here.
         Task task = appUpdateManager.getAppUpdateInfo();
         Intrinsics.checkNotNullExpressionValue(task, "getAppUpdateInfo(...)");
         // The handler receives the manager, the activity and this listener, so the callback can
         // act on that activity and reach this instance.
         DispatchLambda onUpdateInfo = new DispatchLambda(appUpdateManager, activity, this, 11);
         task.addOnSuccessListener(onUpdateInfo::invoke);
      }
   }

   /**
    * Same map lookup and query as checkForUpdate, but the success handler receives only the
    * manager and the activity, not this listener.
    */
   public final void checkForUpdateResumed(final Activity activity) {
      LinkedHashMap checked = this.checkedActivities;
      Object checkedValue = checked.get(activity);
      if (checkedValue == null) {
         Boolean notChecked = false;
         checked.put(activity, notChecked);
         checkedValue = notChecked;
      }

      if ((Boolean)checkedValue) {
         ;
      } else {
         AppUpdateManager appUpdateManager = HakiAppUpdateWorker.getUpdateManagerFactory().invoke(activity);
         Intrinsics.checkNotNullExpressionValue(appUpdateManager, "create(...)");
         Task task = appUpdateManager.getAppUpdateInfo();
         ViewActionLambda onUpdateInfo = new ViewActionLambda(12, appUpdateManager, activity);
         task.addOnSuccessListener(onUpdateInfo::invoke);
      }
   }

   @Override
   public final void logWarning(String message, Throwable throwable, Bundle extras) {
      ActivityCallbacksKt.logEventSent(message, extras);
   }

   /**
    * Only null-checks its argument; this listener does no setup on registration.
    */
   @Override
   public final void register(Application application) {
      Intrinsics.checkNotNullParameter(application, "application");
   }

   @Override
   public final void initialize(Context context, ActivityTracker handler) {
      Intrinsics.checkNotNullParameter(handler, "handler");
   }

   /**
    * Intentionally empty; base events are ignored.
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
      HakiConfigs configs = HakiConfigs.INSTANCE;
      kotlin.reflect.KProperty property = HakiConfigs.PROPERTIES[6];
      // Reads the appUpdatePlugin delegate through its property descriptor at index 6. When it is
      // false, no map entry is created and no query is made.
      if ((Boolean)HakiConfigs.appUpdatePlugin.getValue(configs, property)) {
         try {
            this.checkForUpdate(activity);
         } catch (Exception e) {
            String description = e.toString();
            BaseBundle extras = new Bundle();
            // extras is always a fresh, empty Bundle, so the JSON branch is never taken. For
            // example, an IllegalStateException with message "x" logs
            // "java.lang.IllegalStateException: x: ".
            String logLine = description + ": " + (extras.size() > 0 ? Json.gson.toJson(extras) : "");
            Timber.Forest.w(logLine);
            Timber.Forest.e(e);
            // The exception is also sent to the crash reporter, so a failing check is recorded
            // without crashing the activity.
            CrashReporter.instance.recordException(e);
         }
      }

   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      ActivityCallbacksKt.activityDestroyed(activity);
      // The map keys hold strong references to activities; removing the entry here keeps destroyed
      // activities from being retained.
      this.checkedActivities.remove(activity);
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      ActivityCallbacksKt.activityPaused(activity);
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      HakiConfigs configs = HakiConfigs.INSTANCE;
      kotlin.reflect.KProperty property = HakiConfigs.PROPERTIES[6];
      // Since resume follows create, an activity whose entry is still false is queried twice: once
      // from onActivityCreated and once from here.
      if ((Boolean)HakiConfigs.appUpdatePlugin.getValue(configs, property)) {
         try {
            this.checkForUpdateResumed(activity);
         } catch (Exception e) {
            String description = e.toString();
            BaseBundle extras = new Bundle();
            String logLine = description + ": " + (extras.size() > 0 ? Json.gson.toJson(extras) : "");
            Timber.Forest.w(logLine);
            Timber.Forest.e(e);
            CrashReporter.instance.recordException(e);
         }
      }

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
