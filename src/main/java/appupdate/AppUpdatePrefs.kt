/*
 * Keeps the update checker's flag and last notification time in a private SharedPreferences file,
 * and the notification channel's texts as constants. Each property read or write goes straight to
 * the preferences, and apply writes in the background.
 */
package appupdate

import android.content.Context
import app.main2.App
import logging.LogDelegate
import timber.log.Timber

/** The update checker's stored state (in the app's preferences) and its notification settings. */
object AppUpdatePrefs {
    const val NOTIFICATION_CHANNEL_NAME = "App updates"
    const val NOTIFICATION_CHANNEL_DESCRIPTION = "Tells you when a new version of the app is available"

    val log: Timber.Tree by LogDelegate("AppUpdatePrefs")

    /** At most one update notification per this many days. */
    @JvmStatic
    var notificationFrequencyDays: Int = 1

    /**
     * Looked up on every access rather than cached, so App.application must be set before first
     * use.
     */
    private val prefs
        get() = App.application.getSharedPreferences("haki_app_update", Context.MODE_PRIVATE)

    /**
     * Reads false until a value is stored.
     */
    @JvmStatic
    var hasAvailableUpdate: Boolean
        get() = prefs.getBoolean("has_available_update", false)
        set(value) = prefs.edit().putBoolean("has_available_update", value).apply()

    /**
     * Reads 0 until a notification time is recorded.
     */
    @JvmStatic
    var lastNotificationTimeMs: Long
        get() = prefs.getLong("last_notification_time_ms", 0L)
        set(value) = prefs.edit().putLong("last_notification_time_ms", value).apply()
}
