/*
 * Checks Play for an update in the background and, when one is available and shouldNotify allows,
 * posts a notification that opens HakiAppUpdateActivity in a fresh task. doWork stores each check
 * result in AppUpdatePrefs and stamps lastNotificationTimeMs after a post. shouldNotify later
 * reads that stamp to space posts by whole days. checkForUpdate turns its own errors into false.
 */
package com.android.haki.update

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import appupdate.AppUpdatePrefs
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.tasks.await
import logging.LogDelegate
import logging.logMessage

/**
 * Background worker that periodically checks for app updates and shows a notification when one is
 * available.
 */
class HakiAppUpdateWorker(
    context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {

    val log by LogDelegate("HakiAppUpdateWorker")

    override suspend fun doWork(): Result {
        logMessage("Starting app update check...", log)

        return try {
            val updateAvailable = checkForUpdate()

            // Written on every run that reaches here, so a false result clears an earlier true; a
            // check error also lands here as false, because checkForUpdate does not throw.
            AppUpdatePrefs.hasAvailableUpdate = updateAvailable

            if (updateAvailable && shouldNotify()) {
                showUpdateNotification()

                // Stamped once showUpdateNotification returns, even when its notify call threw
                // SecurityException and was only logged, so the next try waits out the full gap.
                AppUpdatePrefs.lastNotificationTimeMs = System.currentTimeMillis()
            }

            Result.success()
        } catch (e: Exception) {
            log.e(e)

            Result.failure()
        }
    }

    suspend fun checkForUpdate(): Boolean {
        return try {
            val appUpdateManager = updateManagerFactory(applicationContext)

            val info = appUpdateManager.appUpdateInfo.await()

            // Only UPDATE_AVAILABLE counts; any other availability state, such as an update
            // already in progress, yields false.
            val updateAvailable = info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE

            if (updateAvailable) {
                AppUpdatePrefs.log.i("New update available on Google Play")
            }

            updateAvailable
        } catch (e: Exception) {
            AppUpdatePrefs.log.e(e, "Error checking for updates: ${e.message}")

            false
        }
    }

    fun shouldNotify(): Boolean {
        // The POST_NOTIFICATIONS grant is checked only on API 33 (TIRAMISU) and above; earlier
        // versions skip straight to the day check.
        if (
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.POST_NOTIFICATIONS,
                ) != PackageManager.PERMISSION_GRANTED
        ) {
            logMessage("No notification permission", log)

            return false
        }

        val currentTime = System.currentTimeMillis()
        val lastNotificationTime = AppUpdatePrefs.lastNotificationTimeMs
        // Integer division floors to whole days. With notificationFrequencyDays = 1, a gap of 47
        // hours gives 1 and passes, while a gap of 23 hours gives 0 and is skipped.
        val daysSinceLastNotification =
            (currentTime - lastNotificationTime) / (24 * 60 * 60 * 1000L)

        val shouldNotify = daysSinceLastNotification >= AppUpdatePrefs.notificationFrequencyDays

        if (!shouldNotify)
            logMessage(
                "Skipping notification - last shown $daysSinceLastNotification days ago",
                log,
            )

        return shouldNotify
    }

    fun showUpdateNotification() {
        // Channels exist only from API 26 (O); creating one again with the same id keeps the
        // user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(
                    /* id = */ "haki_update_channel",
                    /* name = */ AppUpdatePrefs.NOTIFICATION_CHANNEL_NAME,
                    /* importance = */ NotificationManager.IMPORTANCE_DEFAULT,
                )

            channel.description = AppUpdatePrefs.NOTIFICATION_CHANNEL_DESCRIPTION

            channel.setShowBadge(true)

            val notificationManager =
                applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as
                    NotificationManager

            notificationManager.createNotificationChannel(channel)
        }
        val notificationManager = NotificationManagerCompat.from(applicationContext)

        val intent =
            Intent(applicationContext, HakiAppUpdateActivity::class.java).apply {
                // NEW_TASK is required to start an activity from a non-activity context, and
                // CLEAR_TASK empties that task so the update screen opens alone.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across runs;
        // FLAG_IMMUTABLE is required when targeting API 31+.
        val pendingIntent =
            PendingIntent.getActivity(
                applicationContext,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )

        // The three clickable views in the custom layout and the notification body all fire the
        // same PendingIntent.
        val notificationLayout =
            RemoteViews(applicationContext.packageName, 2131558656).apply {
                setOnClickPendingIntent(2131361977, pendingIntent)

                setOnClickPendingIntent(2131362738, pendingIntent)

                setOnClickPendingIntent(2131362771, pendingIntent)
            }

        val notification =
            NotificationCompat.Builder(applicationContext, "haki_update_channel")
                .apply {
                    setSmallIcon(2131231161)

                    setStyle(NotificationCompat.DecoratedCustomViewStyle())

                    setCustomContentView(notificationLayout)

                    setContentIntent(pendingIntent)

                    setAutoCancel(true)
                }
                .build()

        try {
            // The fixed id 1001 makes each new post replace the previous notification rather than
            // stack beside it.
            notificationManager.notify(1001, notification)

            logMessage("Update notification shown", log)
        } catch (e: SecurityException) {
            logMessage("Failed to show notification: ${e.message}", log)
        }
    }

    companion object {
        /** Makes the Play update manager the check asks (a test may hand in the library's FakeAppUpdateManager). */
        @JvmStatic
        var updateManagerFactory: (Context) -> AppUpdateManager = { AppUpdateManagerFactory.create(it) }
    }
}
