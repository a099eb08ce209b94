/*
 * Catches uncaught exceptions for the whole process, replaces the crashed UI with the crash screen
 * and kills the process. The same object takes activity lifecycle callbacks so it knows the latest
 * created or resumed activity. It acts only after it is installed as the thread handler and
 * registered for lifecycle callbacks, with application and priorHandler set.
 */
package core

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.util.Log
import com.android.haki.system.HakiCrashHandlerActivity
import java.lang.ref.WeakReference

/**
 * The ad layer's crash handler: an uncaught exception opens the crash screen (in a process of its
 * own, see the manifest) and ends this process. It follows the activities to close the one shown.
 */
object HakiUncaughtExceptionHandler : Thread.UncaughtExceptionHandler, Application.ActivityLifecycleCallbacks {
    /**
     * While this is null, every exception goes straight to priorHandler.
     */
    var application: Application? = null
    var priorHandler: Thread.UncaughtExceptionHandler? = null
    /**
     * Weak, so a tracked activity can still be collected after it goes; onActivityDestroyed leaves
     * this reference as it is.
     */
    private var current: WeakReference<Activity>? = null

    override fun uncaughtException(thread: Thread, error: Throwable) {
        val app = application
        // Before the start, or in the crash screen itself, the handler before this one takes it.
        if (app == null || current?.get() is HakiCrashHandlerActivity) {
            priorHandler?.uncaughtException(thread, error)
            return
        }
        Log.e("HakiUncaughtExceptionHandler", "Uncaught exception on ${thread.name}", error)
        // NEW_TASK is required to start an activity from an application context, and CLEAR_TASK
        // drops the task's existing activities.
        app.startActivity(
            Intent(app, HakiCrashHandlerActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        current?.get()?.finish()
        // Ends the process here, so priorHandler never sees an exception that reached this path.
        Process.killProcess(Process.myPid())
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        current = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
