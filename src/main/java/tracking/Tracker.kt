/*
 * Lets Java callers log an Analytics event through a fill callback that receives the
 * CustomEventBuilder as a plain argument rather than as a receiver.
 */
package tracking

import analytics.Analytics
import logging.CustomEventBuilder

/** Logs an event whose parameters a callback fills. */
object Tracker {
    @JvmStatic
    fun logEvent(name: String, fill: (CustomEventBuilder) -> Unit) {
        Analytics.logEvent(name) { fill(this) }
    }
}
