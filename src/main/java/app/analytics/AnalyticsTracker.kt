/*
 * Forwards a caught error to the analytics facade's exception recorder.
 */
package app.analytics

import analytics.Analytics

/** Reports errors the ad and analytics facade caught, so they are not lost. */
object AnalyticsTracker {
    @JvmStatic
    fun report(error: Throwable) = Analytics.recordException(error)
}
