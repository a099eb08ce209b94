/*
 * Receives Firebase Cloud Messaging messages and shows each one as a high-priority notification
 * with the message's title and body, using the app icon as a bitmap. onMessageReceived prepares
 * the channel, converts the icon, builds the notification and posts it. handleIntent only defers
 * to the Firebase base class. Both are final, so subclasses cannot change how messages are
 * delivered.
 */
package com.android.haki.system

import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.graphics.drawable.IconCompat
import channels.ChannelFactory
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder

/**
 * Open so host apps can subclass it, though the two message hooks cannot be overridden.
 */
open class HakiNotificationService : FirebaseMessagingService() {
    final override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
    }

    /**
     * Data-only messages have no notification payload, so title and body are null and the defaults
     * below are used.
     */
    final override fun onMessageReceived(message: RemoteMessage) {

        val appContext = applicationContext
        val title: String? = message.notification?.title
        val body: String? = message.notification?.body
        // A fixed ID means each new message replaces the notification currently shown instead of
        // adding another.
        val notificationId = 0

        try {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // 1️⃣ Tạo channel
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // prepare is called before the default channel is created, which is required on
                // API 26 and above.
                ChannelFactory.prepare()
                notificationManager.createNotificationChannel(ChannelFactory.createDefault())
            }

            // 2️⃣ Lấy icon app
            val largeIcon = appContext.packageManager
                .getApplicationIcon(appContext.applicationInfo)
                .toBitmap()


            // 3️⃣ Tạo notification
            val builder = NotificationBuilder(this, "news").apply {
                // The small icon is built from the same app-icon bitmap.
                this.setSmallIcon(IconCompat.createWithBitmap(largeIcon)) // icon bắt buộc
                this.setContentTitle(title ?: "New Notification")
                this.setContentText(body ?: "You have a new message.")
                this.setAutoCancel(true) // tự ẩn khi nhấn vào
                this.priority = NotificationCompat.PRIORITY_HIGH
            }

            // 4️⃣ Hiển thị
            notificationManager.notify(notificationId, builder.build())

        } catch (e: Exception) {
            // Any failure prints a stack trace, and that message gets no notification.
            e.printStackTrace()
        }
    }

    /**
     * A BitmapDrawable's bitmap is returned as-is. Any other drawable, such as an adaptive icon,
     * is drawn onto a new ARGB_8888 bitmap of its intrinsic size.
     */
    private fun Drawable.toBitmap(): Bitmap = if (this is BitmapDrawable) bitmap else {
        Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888).also {
            Canvas(it).apply {
                // setBounds resolves to the drawable, while width and height come from the canvas
                // and match the new bitmap; without bounds, the drawable would draw nothing.
                setBounds(0, 0, width, height)
                draw(this)
            }
        }
    }
}
