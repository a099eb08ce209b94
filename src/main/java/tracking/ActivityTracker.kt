/*
 * Registers itself as an Application's lifecycle callbacks, keeps the latest created or resumed
 * activity through a weak reference, and forwards every lifecycle callback to its listener list. A
 * separate list of functions receives whatever post is handed. Nothing is tracked until register
 * is called; calling it with another application moves the registration. Both lists are
 * copy-on-write, so a listener may add or remove listeners during a dispatch without disturbing
 * that dispatch.
 */
package tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Follows the app's activities: knows the one in front, hands every lifecycle callback on to the
 * listeners added here, and posts app events (ad loaded/closed, revenue...) to the event listeners.
 */
open class ActivityTracker : Application.ActivityLifecycleCallbacks {

    private val listeners = CopyOnWriteArrayList<Application.ActivityLifecycleCallbacks>()
    private val eventListeners = CopyOnWriteArrayList<(Any) -> Unit>()
    /**
     * A weak reference, so the tracker never keeps a gone activity alive.
     */
    private var current: WeakReference<Activity>? = null
    private var registeredWith: Application? = null

    /** The resumed (else last created) activity, if it is still alive. */
    val currentActivity: Activity?
        get() = current?.get()?.takeUnless { it.isFinishing || it.isDestroyed }

    fun addListener(listener: Application.ActivityLifecycleCallbacks) {
        // Adding the same lifecycle listener twice does nothing, so it gets each callback once.
        // Event listeners have no such check: a duplicate receives every event twice.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: Application.ActivityLifecycleCallbacks) {
        listeners.remove(listener)
    }

    fun addEventListener(listener: (Any) -> Unit) {
        eventListeners.add(listener)
    }

    fun removeEventListener(listener: (Any) -> Unit) {
        eventListeners.remove(listener)
    }

    /** Hands [event] to every event listener. */
    fun post(event: Any) {
        // Runs on the caller's thread, in the order the listeners were added. A listener that
        // throws stops the ones after it.
        eventListeners.forEach { it(event) }
    }

    /** Starts following [application]'s activities (once). */
    open fun register(application: Application) {
        // Passing the same application again does nothing, so repeat calls never register twice.
        if (registeredWith === application) return
        // For a different application, the old registration is removed before the new one is made.
        registeredWith?.unregisterActivityLifecycleCallbacks(this)
        registeredWith = application
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Creation sets current as well, so before any resume the newest created activity counts
        // as current.
        current = WeakReference(activity)
        listeners.forEach { it.onActivityCreated(activity, savedInstanceState) }
    }

    override fun onActivityStarted(activity: Activity) {
        listeners.forEach { it.onActivityStarted(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
        listeners.forEach { it.onActivityResumed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        listeners.forEach { it.onActivityPaused(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        listeners.forEach { it.onActivityStopped(activity) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        listeners.forEach { it.onActivitySaveInstanceState(activity, outState) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared only if the destroyed activity is the one held. Destroying an older activity
        // leaves the current one in place.
        if (current?.get() === activity) current = null
        listeners.forEach { it.onActivityDestroyed(activity) }
    }
}
