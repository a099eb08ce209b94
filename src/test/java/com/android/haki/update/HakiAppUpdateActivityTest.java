/*
 * Builds HakiAppUpdateActivity after registering an icon for the app's package, then reads its
 * NavController from the holder the activity exposes. It checks that the current destination
 * changes from one id to another once the main looper has run 1000 ms, after which the update
 * button is visible.
 */
package com.android.haki.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.navigation.NavController;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.main2.App;

/** The update screen opens on its splash and moves to its main screen after 1 s. */
@RunWith(RobolectricTestRunner.class)
public class HakiAppUpdateActivityTest {

    @Test
    public void splashMovesToMainScreen() {
        Application context = ApplicationProvider.getApplicationContext();
        App.INSTANCE.setApplication(context);
        // Robolectric knows no launcher icon of its own; the main screen shows the app icon.
        shadowOf(context.getPackageManager()).setApplicationIcon(context.getPackageName(), new ColorDrawable(0xFF00AA00));
        HakiAppUpdateActivity activity = Robolectric.buildActivity(HakiAppUpdateActivity.class).setup().get();
        // The holder's value is checked to be non-null once setup has run, before any destination
        // is read.
        NavController navController = activity.getNavController().getValue();
        assertNotNull(navController);
        assertEquals(2131361906, navController.getCurrentDestination().getId());

        // Advancing the main looper's clock by 1000 ms runs the delayed move without any real
        // waiting.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);

        assertEquals(2131361905, navController.getCurrentDestination().getId());
        View update = activity.findViewById(com.wallpapers.wallpaper4k.livewallpaper.R.id.updateButton);
        assertNotNull(update);
        assertEquals(View.VISIBLE, update.getVisibility());
    }
}
