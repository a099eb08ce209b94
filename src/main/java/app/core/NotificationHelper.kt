/*
 * Posts one low-importance notification that opens MainActivity, carrying an optional link as the
 * intent data. The companion's only method builds the tap intent and the notification, and creates
 * the channel on Android O and later. It then posts only when POST_NOTIFICATIONS is granted, and
 * prints and swallows any exception.
 */
package app.core

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.MainActivity
import com.wp3.MainApplication
import timber.log.Timber

abstract class NotificationHelper {
	companion object {
		fun showNotification(application: MainApplication, title: String, message: String, link: String?) {
			try {
				val intent = Intent(application, MainActivity::class.java)
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
				Timber.d("hehe: $link")
				// A null link leaves the intent without data, so MainActivity opens with no link.
				intent.data = if (link != null) Uri.parse(link) else null
				// Android 12 and later require FLAG_IMMUTABLE or FLAG_MUTABLE on a PendingIntent.
				val pendingIntent = PendingIntent.getActivity(application, 0, intent, PendingIntent.FLAG_IMMUTABLE)
				
				val builder = NotificationCompat.Builder(application, application.getString(R.string.channel_id))
					.setContentTitle(title)
					.setContentText(message)
					.setSmallIcon(R.mipmap.ic_launcher)
					.setAutoCancel(true)
					.setOnlyAlertOnce(true)
					.setContentIntent(pendingIntent)
				
				val notificationManager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
				// Channels exist only from Android O, and creating one with an existing ID does
				// not duplicate it.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					val channel = NotificationChannel(
						application.getString(R.string.channel_id),
						application.getString(R.string.app_name),
						NotificationManager.IMPORTANCE_LOW
					)
					notificationManager.createNotificationChannel(channel)
				}
				
				val mgr = NotificationManagerCompat.from(application)
				if (ContextCompat.checkSelfPermission(
						application, Manifest.permission.POST_NOTIFICATIONS
					) != PackageManager.PERMISSION_GRANTED
				) {
					Timber.d("Notification denied")
				} else {
					Timber.d("Notification sent")
					// The fixed ID 1 makes each new notification replace the previous one.
					mgr.notify(1, builder.build())
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
	}
}
