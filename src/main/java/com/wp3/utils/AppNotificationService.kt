/*
 * Firebase Cloud Messaging service that turns incoming messages into local notifications through
 * NotificationHelper, using the application instance as context. onMessageReceived prefers the
 * notification payload's title and body and otherwise falls back to title and body keys in the
 * data map. handleIntent shows intents carrying notification title or body extras directly and
 * passes all others to the parent.
 */
package com.wp3.utils

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.wp3.MainApplication
import app.core.NotificationHelper
import timber.log.Timber

class AppNotificationService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("Notification from firebase:$remoteMessage")
        // A null title or body becomes an empty string; in both branches the deep link comes from
        // the data map.
        if (remoteMessage.notification != null) {
            val deepLink = remoteMessage.data["deep_link"]
            Timber.d("Notification from firebase:$remoteMessage")
            NotificationHelper.showNotification(
                MainApplication.instance!!,
                remoteMessage.notification!!.title ?: "",
                remoteMessage.notification!!.body ?: "", deepLink
            )
        } else {
            val title = remoteMessage.data["title"]
            val body = remoteMessage.data["body"]
            val deepLink = remoteMessage.data["deep_link"]
            // Data-only messages missing either key are dropped.
            if (title != null && body != null) {
                NotificationHelper.showNotification(
                    MainApplication.instance!!,
                    title,
                    body, deepLink
                )
            }
        }
    }

    override fun onNewToken(token: String) {
        Timber.d("token:$token")
    }

    override fun handleIntent(intent: Intent?) {
        // Returns without showing anything if there is no intent or no extras; anything without a
        // notification title or body goes to the parent dispatch.
        val extras = intent?.extras ?: return
        val title = extras.getString("gcm.notification.title")
        val message = extras.getString("gcm.notification.body")
        if (title == null && message == null) {
            super.handleIntent(intent)
            return
        }
        // No deep link is passed here, and because the parent dispatch is skipped,
        // onMessageReceived does not see these intents.
        NotificationHelper.showNotification(MainApplication.instance!!, title ?: "", message ?: "", null)
    }
}
