/*
 * Runs the app once with no assertions, to inspect its first screen. The backend's address and key
 * reach BackendClient through system properties that are set before the activity is built. NATIVE
 * graphics mode makes drawing the decor view produce real pixels.
 */
package com.wp3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import com.wp3.features.remote.BackendClient;

import java.io.File;

import backend.BackendServer;
import java.io.FileOutputStream;

/**
 * The start command (see README): the backend stand-in starts on the loopback address and the
 * app's setting points at it; Robolectric creates MainApplication and MainActivity, the start
 * destination settles, the current destination is printed and the screen saved to
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        BackendServer backend = new BackendServer().start();
        // Both properties are set before MainActivity is built, so anything the start reads from
        // them already sees this backend.
        System.setProperty(BackendClient.URL_PROPERTY, backend.baseUrl());
        System.setProperty(BackendClient.KEY_PROPERTY, "local");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("Current destination: " + activity.navController().getCurrentDestination().getLabel()
                + " (" + activity.getResources().getResourceEntryName(activity.navController().getCurrentDestination().getId()) + ")");
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which setup and the looper drain have
        // given it, at four bytes per pixel.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream does not create directories, so the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream(new File("target/screen.png"))) {
            // PNG is lossless, so Android ignores the quality of 100 here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/screen.png");
        backend.stop();
    }
}
