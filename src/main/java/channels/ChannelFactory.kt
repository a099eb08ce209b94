/*
 * Builds the default channel for push notifications.
 */
package channels

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** The push notifications' channel ("news"). */
object ChannelFactory {
    const val DEFAULT_CHANNEL_ID = "news"

    /** Nothing to prepare: the channel is built on demand. */
    @JvmStatic
    fun prepare() {}

    /**
     * NotificationChannel exists only from API 26. This builds the channel but does not register
     * it.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun createDefault(): NotificationChannel =
        NotificationChannel(DEFAULT_CHANNEL_ID, "News", NotificationManager.IMPORTANCE_DEFAULT)
}
