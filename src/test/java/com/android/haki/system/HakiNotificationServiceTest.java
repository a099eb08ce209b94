package com.android.haki.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.main2.App;

/** Issue 7, job 5: a push message becomes a notification. */
@RunWith(RobolectricTestRunner.class)
public class HakiNotificationServiceTest {

    @Test
    public void pushMessagePostsNotification() {
        Application context = ApplicationProvider.getApplicationContext();
        App.INSTANCE.setApplication(context);
        HakiNotificationService service = Robolectric.buildService(HakiNotificationService.class).create().get();

        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").addData("topic", "all-users").build());

        Notification notification = shadowOf(context.getSystemService(NotificationManager.class)).getNotification(0);
        assertNotNull(notification);
        assertEquals("New Notification", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("You have a new message.", notification.extras.getString(Notification.EXTRA_TEXT));
    }
}
