/*
 * Gives Java callers static forms of the Analytics calls. logEvent sends a name to Analytics
 * either alone or with a block that fills the event's parameters, and logEventDefaults turns a
 * default-argument mask into that choice. trackEvent, screenView and report pass straight on to
 * logAction, screenView and recordException.
 */
package logging

import analytics.Analytics

/**
 * Static forms of the Analytics calls, as callers name them (Logger.logEvent(analytics, name)).
 */
object Logger {

    @JvmStatic
    @JvmOverloads
    fun logEvent(analytics: Analytics, name: String, block: (CustomEventBuilder.() -> Unit)? = null) {
        // A null block logs the bare name; otherwise the block fills the event's parameters
        // through the builder.
        if (block == null) analytics.logEvent(name) else analytics.logEvent(name, block)
    }

    /** Kotlin's default-argument form of [logEvent] as Java callers write it (mask bit 2: no block). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun logEventDefaults(analytics: Analytics, name: String, block: Function1<*, *>?, mask: Int) {
        // When bit value 4 is set, the block argument counts as left out and is dropped even if
        // non-null. Mask 4 logs the bare name; mask 0 casts the block and passes it on.
        val builder = if (mask and 4 != 0) null else block as (CustomEventBuilder.() -> Unit)?
        logEvent(analytics, name, builder)
    }

    @JvmStatic
    fun trackEvent(analytics: Analytics, name: String) = analytics.logAction(name)

    @JvmStatic
    fun screenView(analytics: Analytics, name: String) = analytics.screenView(name)

    /** The delegated-property table of the compiled form, read from Java. */
    @JvmField
    val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = emptyArray()

    /** Reports a non-fatal error [error] with [message] to the analytics sink. */
    @JvmStatic
    fun report(analytics: Analytics, message: String, error: Throwable) {
        analytics.recordException(error)
    }
}
