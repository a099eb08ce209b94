/*
 * Routes every logging call, under its many alias names, to logEvent, which writes a debug line
 * and forwards to FirebaseAnalytics. Builder blocks fill a CustomEventBuilder whose bundle becomes
 * the event's parameters. Screen views and exceptions become fixed event names with one or two
 * string parameters.
 */
package analytics

import android.os.Bundle
import app.main2.App
import com.google.firebase.analytics.FirebaseAnalytics
import logging.CustomEventBuilder
import timber.log.Timber

/**
 * The app's one analytics sink: every event, screen view and reported error of the app ends up in
 * Firebase Analytics here.
 */
object Analytics {

    /** The same object under the names callers use for it. */
    @JvmStatic
    val instance: Analytics get() = this
    @JvmStatic
    val errorReporter: Analytics get() = this
    @JvmStatic
    val logger: Analytics get() = this
    @JvmField
    val tracker: Analytics = this

    /**
     * Looked up on every event rather than kept, from App.applicationOrNull(); the lookup runs
     * inside logEvent's try.
     */
    private fun firebase(): FirebaseAnalytics = FirebaseAnalytics.getInstance(App.applicationOrNull())

    @JvmStatic
    @JvmOverloads
    fun logEvent(name: String, params: Bundle? = null) {
        Timber.tag("Analytics").d("event %s %s", name, params)
        try {
            // A null params is sent as an empty Bundle. Any Throwable thrown inside the try is
            // logged and swallowed, so Firebase failures do not reach the caller.
            firebase().logEvent(name, params ?: Bundle())
        } catch (e: Throwable) {
            Timber.e(e, "logEvent %s", name)
        }
    }

    /** Logs [name] with the custom values [block] puts. */
    @JvmStatic
    fun logEvent(name: String, block: CustomEventBuilder.() -> Unit) {
        // apply runs block with the builder as receiver. dispatch does the same with also, for
        // callers that pass the builder as a parameter.
        logEvent(name, CustomEventBuilder().apply(block).bundle)
    }

    @JvmStatic
    fun logCustomEvent(name: String, block: CustomEventBuilder.() -> Unit) = logEvent(name, block)

    /** [logEvent] with a builder block, under the name the start-up plugins call it. */
    @JvmStatic
    fun track(name: String, block: CustomEventBuilder.() -> Unit) = logEvent(name, block)

    /**
     * Hands [name]'s custom values, filled by [block], to the event (the Java form of logEvent with
     * a builder block).
     */
    @JvmStatic
    fun dispatch(name: String, block: (CustomEventBuilder) -> Unit) {
        logEvent(name, CustomEventBuilder().also(block).bundle)
    }

    /** A screen view: Firebase's screen_view event naming the screen. */
    @JvmStatic
    fun screenView(name: String) {
        logEvent(SCREEN_VIEW, Bundle().apply { putString(SCREEN_NAME, name) })
    }

    @JvmStatic
    fun logScreen(name: String) = screenView(name)

    /** A user action (click, back) named by its placement-style id. */
    @JvmStatic
    fun logAction(name: String) = logEvent(name)

    @JvmStatic
    fun logException(error: Throwable) = recordException(error)

    /** Error reports under the logger's names. */
    @JvmStatic
    fun error(error: Throwable) = recordException(error)

    @JvmStatic
    fun recordException(error: Throwable) {
        Timber.e(error)
        logEvent(ERROR_EVENT, Bundle().apply {
            putString("error", error.javaClass.name)
            // Cut to the first 100 characters, so a 250-character message is logged as 100. A null
            // message stays null.
            putString("message", error.message?.take(100))
        })
    }

    const val SCREEN_VIEW = "screen_view"
    const val SCREEN_NAME = "screen_name"
    const val ERROR_EVENT = "hk_error"
}
