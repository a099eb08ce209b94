package analytics

import android.util.Log

/**
 * Placeholder of the analytics facade (issue 5, the ad layer, owns the full one): only the
 * exception reports the data layer makes (`logger.error`, `instance.logException`,
 * `recordException`). They are written to the log.
 */
object Analytics {

    class Reporter {
        fun error(e: Throwable) = recordException(e)
        fun logException(e: Throwable) = recordException(e)
    }

    @JvmField
    val logger = Reporter()

    @JvmField
    val instance = logger

    @JvmStatic
    fun recordException(e: Throwable) {
        Log.e("Analytics", "exception", e)
    }
}
