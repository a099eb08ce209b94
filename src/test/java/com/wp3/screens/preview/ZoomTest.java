/*
 * Opens the zoom screen from a preview and checks both kinds. For the image zoom, it checks the
 * lock toggle, the lock-screen mock-up with the current time, and back navigation. For the live
 * zoom, it checks the player. Each test reads a row, opens its preview and passes it to zoom(),
 * which asks the preview to prepare the wallpaper and returns the fragment that appears. Checks
 * read the binding's views and ZoomViewModel's stateFlow, polling through ScreenFlow.waitFor.
 */
package com.wp3.screens.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.databinding.FragmentZoomWallpaperBinding;
import com.wp3.features.wallpaper.Wallpaper;
import com.wp3.screens.zoom.ImageZoomWallpaperFragment;
import com.wp3.screens.zoom.LiveZoomWallpaperFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ui.zoom.LockedState;
import ui.zoom.NormalScreenState;
import ui.zoom.ZoomViewModel;

/** The zoom screen, opened from the preview. */
@RunWith(RobolectricTestRunner.class)
public class ZoomTest {
    /**
     * A fresh started app per test, closed in tearDown.
     */
    private ScreenFlow app;

    @Before
    public void setUp() {
        app = new ScreenFlow();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Calls prepareWallpaper with true, idles once, then returns the first fragment of [type] in
     * the activity's own fragment manager. Fails with an AssertionError if none is found.
     */
    private <T extends Fragment> T zoom(PreviewWallpaperListFragment preview, Wallpaper w, Class<T> type) {
        preview.prepareWallpaper(w, true);
        ScreenFlow.waitFor(() -> true);
        for (Fragment f : app.activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no zoom screen");
    }

    /** The lock toggle and the swipe show the lock mock-up with the time; back returns. */
    @Test
    public void imageZoomTogglesAndRevealsTheLockScreen() {
        // The preview is used without waiting for its related pages to load.
        Wallpaper w = app.wallpaper(1);
        PreviewWallpaperListFragment preview = app.preview(w);
        ImageZoomWallpaperFragment zoom = zoom(preview, w, ImageZoomWallpaperFragment.class);
        FragmentZoomWallpaperBinding binding = (FragmentZoomWallpaperBinding) zoom.getBinding();
        ZoomViewModel model = zoom.viewModel.getValue();
        // The first toggle leaves the state at NormalScreenState; only the second toggle brings
        // the locked mock-up.
        binding.ivGoToLock.performClick();
        assertTrue(model.stateFlow.getValue() instanceof NormalScreenState);
        binding.ivGoToLock.performClick();
        // The time view's visibility is polled for, since it changes only after the toggle's work
        // runs.
        ScreenFlow.waitFor(() -> binding.tvTime.getVisibility() == View.VISIBLE);
        // The lock mock-up shows again on the second toggle.
        assertTrue(binding.ivLock.isShown() && binding.tvTime.isShown() && binding.tvDay.isShown());
        assertTrue(model.stateFlow.getValue() instanceof LockedState);
        // A single ACTION_DOWN at (10, 10), with down and event time both on the uptime clock that
        // MotionEvent.obtain expects. The test then waits for isLockScreenShown.
        long now = SystemClock.uptimeMillis();
        binding.clLockScreen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        ScreenFlow.waitFor(() -> zoom.isLockScreenShown);
        // The time now (or a minute before, if the minute turned since), not the layout's 12:00.
        SimpleDateFormat time = new SimpleDateFormat("HH:mm", Locale.getDefault());
        // Example: if the view was filled at 09:40:59 and this check runs at 09:41:00, the shown
        // 09:40 matches the second format.
        String shown = binding.tvTime.getText().toString();
        assertTrue(shown.equals(time.format(new Date())) || shown.equals(time.format(new Date(System.currentTimeMillis() - 60_000))));
        // Back from the dispatcher must remove the zoom fragment and leave the preview as the
        // current destination.
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        ScreenFlow.waitFor(() -> !zoom.isAdded());
        assertEquals(R.id.previewListWallpaperFragment, app.destination());
    }

    /** A live wallpaper's zoom plays its video URL. */
    @Test
    public void liveZoomPlaysTheVideo() {
        // Row 3 is the live wallpaper, so zoom() looks for a LiveZoomWallpaperFragment.
        Wallpaper w = app.wallpaper(3);
        PreviewWallpaperListFragment preview = app.preview(w);
        LiveZoomWallpaperFragment zoom = zoom(preview, w, LiveZoomWallpaperFragment.class);
        // Both the player and its current item are polled for, since either can still be null
        // right after zoom() returns. The item's URI must equal the wallpaper's primary URL.
        ScreenFlow.waitFor(() -> zoom.getExoPlayer() != null && zoom.getExoPlayer().getCurrentMediaItem() != null);
        assertEquals(w.getPrimaryUrl(), zoom.getExoPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
    }
}
