/*
 * Covers two push paths. HakiNotificationService turns a data-only RemoteMessage into notification
 * 0, with a fixed title and text. AppNotificationService is the service the manifest resolves for
 * Firebase's messaging action. It posts notification 1, built either from the gcm.notification
 * extras or from plain data extras. Its content intent opens MainActivity or carries the message's
 * deep link. Each service is built through Robolectric and handed a message directly, and the
 * shadow NotificationManager is then read back by id.
 */
package com.android.haki.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.wp3.MainActivity;
import com.wp3.utils.AppNotificationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.main2.App;

/** A push message becomes a notification. */
@RunWith(RobolectricTestRunner.class)
public class HakiNotificationServiceTest {

    @Test
    public void pushMessagePostsNotification() {
        Application context = ApplicationProvider.getApplicationContext();
        App.INSTANCE.setApplication(context);
        HakiNotificationService service = Robolectric.buildService(HakiNotificationService.class).create().get();

        // The message holds only a topic entry, so the title and text asserted below cannot come
        // from the message itself.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").addData("topic", "all-users").build());

        Notification notification = shadowOf(context.getSystemService(NotificationManager.class)).getNotification(0);
        assertNotNull(notification);
        assertEquals("New Notification", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("You have a new message.", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    /** The app's push service takes Firebase's messages; its notification opens MainActivity. */
    @Test
    public void appPushOpensMainActivity() {
        Application context = ApplicationProvider.getApplicationContext();
        // POST_NOTIFICATIONS is granted up front so the permission cannot block the post.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        // Resolving the messaging action within the app's own package must give
        // AppNotificationService, which shows that the manifest routes Firebase's messages to it.
        assertEquals(AppNotificationService.class.getName(),
                context.getPackageManager().resolveService(push, 0).serviceInfo.name);
        AppNotificationService service = Robolectric.buildService(AppNotificationService.class).create().get();

        // handleIntent is FirebaseMessagingService's entry point, and the gcm.notification extras
        // form the message's notification part.
        service.handleIntent(push.putExtra("gcm.notification.title", "New wallpapers").putExtra("gcm.notification.body", "Ten more"));

        NotificationManager manager = context.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getNotification(1);
        // The channel named on the notification must already exist in the manager.
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        assertEquals("New wallpapers", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /** A data message (no notification part) reaches onMessageReceived: its title, body and link show. */
    @Test
    public void dataPushShowsItsTitleBodyAndLink() {
        Application context = ApplicationProvider.getApplicationContext();
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        AppNotificationService service = Robolectric.buildService(AppNotificationService.class).create().get();

        // The RECEIVE action with only plain extras is a data message, so title, body and
        // deep_link reach onMessageReceived as data entries.
        service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("title", "New wallpapers").putExtra("body", "Ten more").putExtra("deep_link", "wallpaper4k://home"));

        Notification notification = shadowOf(context.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals("New wallpapers", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ten more", notification.extras.getString(Notification.EXTRA_TEXT));
        // The deep link ends up as the data URI of the content intent's saved intent.
        assertEquals("wallpaper4k://home", shadowOf(notification.contentIntent).getSavedIntent().getDataString());
    }
}
