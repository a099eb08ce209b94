/*
 * Opens the double wallpaper screen through ScreenFlow, passing a wallpaper looked up by id as its
 * "wallpaper" argument, and waits until the view model has loaded its list and selected a page.
 * One test checks the pages' order and kind. The other taps Set twice on a wallpaper that starts
 * locked: first with no ad fill, then with fill and reward, and checks that both images were
 * applied and the id was unlocked. setUp pauses the choreographer and empties the unlocked set,
 * and tearDown reverses the pause after closing the app.
 */
package com.wp3.screens.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.StandInAds;
import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.databinding.FragmentDoubleWallpaperBinding;
import com.wp3.features.wallpaper.Wallpaper;
import com.wp3.screens.doublewallpaper.DoubleWallpaperFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import app.core.AppPreferences;

/** The double wallpaper screen. */
@RunWith(RobolectricTestRunner.class)
public class DoubleWallpaperTest {
    /**
     * A fresh ScreenFlow for each test, closed in tearDown.
     */
    private ScreenFlow app;

    @Before
    public void setUp() {
        // The selected page's lock/home swap runs as long as the screen shows: frames only as the
        // tests move the clock on (else each frame moves it, and no idle ends).
        ShadowChoreographer.setPaused(true);
        app = new ScreenFlow();
        // With no ids unlocked, id 10 starts locked no matter what an earlier test unlocked.
        AppPreferences.INSTANCE.setUnlockedWallpapers(Collections.emptySet());
    }

    @After
    public void tearDown() {
        app.close();
        // Unpaused only after the app is closed, so later test classes get normal frames.
        ShadowChoreographer.setPaused(false);
    }

    private DoubleWallpaperFragment open(long id) {
        app.open(R.id.doubleWallpaperFragment, "wallpaper", app.wallpaper(id));
        ScreenFlow.waitFor(() -> app.current() instanceof DoubleWallpaperFragment);
        DoubleWallpaperFragment screen = (DoubleWallpaperFragment) app.current();
        // Both conditions must hold, the list filled and a page selected, before the test clicks
        // anything.
        ScreenFlow.waitFor(() -> !screen.getViewModel().wallpapers.getValue().isEmpty()
                && screen.getViewModel().getSelectedWallpaper().getValue() != null);
        return screen;
    }

    /** The double wallpapers, the given one first. */
    @Test
    public void pagesThroughTheDoubleWallpapersGivenOneFirst() {
        DoubleWallpaperFragment screen = open(13);
        // The pager shows (it had no height).
        ViewPager2 pager = ((FragmentDoubleWallpaperBinding) screen.getBinding()).viewPager;
        ScreenFlow.waitFor(() -> pager.getWidth() > 0 && pager.getHeight() > 0);
        List<Wallpaper> pages = screen.getViewModel().wallpapers.getValue();
        // The opened wallpaper, 13, comes first in the list, at index 0.
        assertEquals(13L, pages.get(0).getId());
        for (Wallpaper w : pages) assertTrue(w.isDouble());
    }

    /** Set puts the lock image on the lock screen and the home image on home; locked needs the reward. */
    @Test
    public void setAppliesBothImagesAndLockedNeedsTheReward() {
        // Locked because setUp left the unlocked set empty.
        DoubleWallpaperFragment locked = open(10);
        ((FragmentDoubleWallpaperBinding) locked.getBinding()).llSetWallpaper.performClick();
        // The attempt with no fill ends when its loading dialog closes.
        ScreenFlow.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // With no ad fill, the first attempt applies nothing to the lock screen.
        assertNull(shadowOf(app.wallpaperManager).getBitmap(WallpaperManager.FLAG_LOCK));
        // With fill and reward both switched on, the second tap gets an ad, earns its reward and
        // goes on to set the wallpaper.
        StandInAds.fill = true;
        StandInAds.reward = true;
        ((FragmentDoubleWallpaperBinding) locked.getBinding()).llSetWallpaper.performClick();
        // Waits until both flags hold a bitmap and the app has moved on to the success screen.
        ScreenFlow.waitFor(() -> shadowOf(app.wallpaperManager).getBitmap(WallpaperManager.FLAG_LOCK) != null
                && shadowOf(app.wallpaperManager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null
                && app.destination() == R.id.successFragment);
        // Unlocked ids are stored as strings, so wallpaper 10 appears as "10".
        assertTrue(AppPreferences.INSTANCE.getUnlockedWallpapers().contains("10"));
    }
}
