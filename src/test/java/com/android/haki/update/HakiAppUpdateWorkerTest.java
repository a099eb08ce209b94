/*
 * Runs HakiAppUpdateWorker twice against a FakeAppUpdateManager that reports an update, injected
 * through setUpdateManagerFactory. The first run records the available update in AppUpdatePrefs
 * and posts notification 1001, which opens HakiAppUpdateActivity. After cancelAll, a second run
 * right away posts nothing. run bridges the worker's suspending doWork into Java through
 * runBlocking.
 */
package com.android.haki.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import app.main2.App;
import appupdate.AppUpdatePrefs;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The update check posts its notification when Play reports an update, once per frequency. */
@RunWith(RobolectricTestRunner.class)
public class HakiAppUpdateWorkerTest {

    private ListenableWorker.Result run(Application context) throws InterruptedException {
        HakiAppUpdateWorker worker = TestListenableWorkerBuilder.from(context, HakiAppUpdateWorker.class).build();
        // runBlocking hands its continuation to doWork, cast to the type the suspend function
        // takes from Java, and blocks until the worker's result is ready.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> worker.doWork((Continuation<? super ListenableWorker.Result>) continuation));
    }

    @Test
    public void updateAvailablePostsNotificationOncePerFrequency() throws InterruptedException {
        Application context = ApplicationProvider.getApplicationContext();
        App.INSTANCE.setApplication(context);
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        FakeAppUpdateManager fake = new FakeAppUpdateManager(context);
        // 2 is the available version code the fake reports.
        fake.setUpdateAvailable(2);
        HakiAppUpdateWorker.setUpdateManagerFactory(c -> fake);
        // The last notification time is reset to 0 so the first run posts, whatever earlier tests
        // in the process did.
        AppUpdatePrefs.setLastNotificationTimeMs(0L);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        ShadowNotificationManager notifications = shadowOf(manager);

        assertEquals(ListenableWorker.Result.success(), run(context));
        assertTrue(AppUpdatePrefs.getHasAvailableUpdate());
        assertNotNull(notifications.getNotification(1001));
        assertEquals(HakiAppUpdateActivity.class.getName(),
                shadowOf(notifications.getNotification(1001).contentIntent).getSavedIntent().getComponent().getClassName());

        // A second check the same day: the update is still there, but no new notification.
        context.getSystemService(android.app.NotificationManager.class).cancelAll();
        assertEquals(ListenableWorker.Result.success(), run(context));
        // Null after cancelAll shows that the second run posted nothing, even though the update is
        // still reported.
        assertNull(notifications.getNotification(1001));
    }
}
