/*
 * Drives the default uncaught exception handler that the app's start installs. The handler starts
 * HakiCrashHandlerActivity and kills the process. The built screen logs its open event, and a
 * second exception while the screen exists starts nothing. The help link starts an intent that
 * holds a SENDTO intent under EXTRA_INTENT, with the typed feedback as its text. The send button
 * logs the feedback, starts MainActivity and finishes the screen.
 */
package com.android.haki.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Process;
import android.widget.EditText;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

/** The crash screen, from the handler the app's start installs. */
@RunWith(RobolectricTestRunner.class)
public class CrashScreenTest {

    /**
     * An uncaught exception opens the crash screen and ends the process; a second one in the crash
     * screen does not open it again; help mails the feedback; send logs it and starts the app again.
     */
    @Test
    public void anUncaughtExceptionOpensTheCrashScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // Notifications allowed: the screens ask for nothing (MainActivityTest covers the asking).
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The handler is called directly with a new Thread, so the app's handler runs without
        // anything being thrown on the test thread.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(new Thread(), new IllegalStateException("boom"));
        Intent crash = shadowOf(app).getNextStartedActivity();
        assertEquals(HakiCrashHandlerActivity.class.getName(), crash.getComponent().getClassName());
        // ShadowProcess records the kill instead of ending the JVM, so the test keeps running
        // after it.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        HakiCrashHandlerActivity screen = Robolectric.buildActivity(HakiCrashHandlerActivity.class, crash).setup().get();
        // The open event is second to last in the log, so exactly one more event is logged after
        // it while the screen is set up.
        assertEquals("scCrashHandler", FirebaseAnalytics.loggedEvents().get(FirebaseAnalytics.loggedEvents().size() - 2).name);
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(new Thread(), new IllegalStateException("again"));
        // Null here shows that, once the crash screen exists, the handler does not start another
        // one.
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        ((EditText) screen.findViewById(R.id.edtFeedback)).setText("set a wallpaper");
        screen.findViewById(R.id.tvHelp).performClick();
        Intent help = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, help.getAction());
        assertEquals("set a wallpaper", help.getStringExtra(Intent.EXTRA_TEXT));

        screen.findViewById(R.id.btnSend).performClick();
        // The send event is the latest logged, and it carries the typed text under the feedback
        // key.
        FirebaseAnalytics.LoggedEvent sent = FirebaseAnalytics.loggedEvents().get(FirebaseAnalytics.loggedEvents().size() - 1);
        assertEquals("scCrashHandler_Send", sent.name);
        assertEquals("set a wallpaper", sent.params.getString("feedback"));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
