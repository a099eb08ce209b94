/*
 * Debug logging through Timber under a channel's tag.
 */
package app.logging

import app.log.LogChannel
import timber.log.Timber

/** Logs on a channel; errors passed along are logged with their stack trace. */
object AppLogger {
    /**
     * JvmOverloads gives Java a two-argument form with error set to null, which logs only the
     * message.
     */
    @JvmStatic
    @JvmOverloads
    fun d(channel: LogChannel, message: String, error: Throwable? = null) {
        Timber.tag(channel.tag).d(error, message)
    }
}
