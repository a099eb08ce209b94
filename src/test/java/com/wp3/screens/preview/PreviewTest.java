/*
 * Drives the preview screen end to end through ScreenFlow, which starts MainActivity and exposes
 * the database rows, the shadowed wallpaper manager and a polling waitFor. Each test opens a
 * preview with openLoaded, or a success screen with open. It then calls the fragment's own methods
 * or clicks its bound views. Finally it polls until the result appears in the view model, the
 * WallpaperManager shadow, the activity's started intents, the file system, the toasts or
 * AppPreferences. AppPreferences.INSTANCE is one object shared by every test, so setUp resets the
 * sets and counters the assertions read.
 */
package com.wp3.screens.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.StandInAds;
import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.databinding.FragmentPreviewWallpaperListBinding;
import com.wp3.dialog.RatingDialogFragment;
import com.wp3.features.wallpaper.DownloadQuality;
import com.wp3.features.wallpaper.Wallpaper;
import com.wp3.features.wallpaper.WallpaperType;
import com.wp3.screens.success.SuccessFragment;
import com.wp3.screens.zoom.ImageZoomWallpaperFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;
import java.util.List;

import app.core.AppPreferences;
import app.preview.tasks.DeferredAction;
import app.preview.tasks.ErrorState;
import app.preview.tasks.WallpaperActionLambda;

/** Preview, set, download, success and rating, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    /**
     * Rebuilt in setUp and closed in tearDown, so each test runs against its own started app.
     */
    private ScreenFlow app;

    @Before
    public void setUp() {
        // The app is started before the preferences are reset, so these values hold for what the
        // tests do, not for the app's launch.
        app = new ScreenFlow();
        // Unlocked and favourite ids are stored as strings ("2", "1"). Emptying both sets keeps an
        // earlier test's unlock or favourite from letting a locked row open unlocked or a
        // favourite check pass on its own.
        AppPreferences.INSTANCE.setUnlockedWallpapers(Collections.emptySet());
        AppPreferences.INSTANCE.setFavoriteWallpapers(Collections.emptySet());
        // The apply count goes back to zero and the rating logic is turned off, so every test
        // starts from the same rating state; successScreenAndRatingOnTheSecondApply sets its own
        // count.
        AppPreferences.INSTANCE.setPref_applyCount(0);
        AppPreferences.INSTANCE.setPref_showLogicRating(false);
    }

    @After
    public void tearDown() {
        // Without this, a download or apply started here could still be finishing during the next
        // test.
        app.close();
    }

    /**
     * Opens the preview of row [id] and returns only once its pages hold more than one wallpaper:
     * the tapped one plus at least one related. Reading randomWallpapers any earlier could see a
     * page list that is still loading. If the related load never arrives, this fails at
     * ScreenFlow.waitFor's 15 s limit.
     */
    private PreviewWallpaperListFragment openLoaded(long id) {
        PreviewWallpaperListFragment preview = app.preview(app.wallpaper(id));
        ScreenFlow.waitFor(() -> preview.getViewModel().wallpaperState.getValue().randomWallpapers.size() > 1);
        return preview;
    }

    /** The tapped wallpaper first, then its related pages. */
    @Test
    public void opensOnTheTappedWallpaperWithRelatedPages() {
        PreviewWallpaperListFragment preview = openLoaded(1);
        List<?> pages = preview.getViewModel().wallpaperState.getValue().randomWallpapers;
        // Position 0 must be the tapped row itself, and the state's current wallpaper must carry
        // the same id, so the pager starts on it.
        assertEquals(1L, ((Wallpaper) pages.get(0)).getId());
        assertEquals(1L, preview.getViewModel().wallpaperState.getValue().wallpaper.getId());
    }

    /** Home, lock and both each set a bitmap for their flags and open the success screen. */
    @Test
    public void applySetsTheBitmapForEachTargetAndShowsSuccess() {
        // Types and flags are paired by index: HOME is checked through FLAG_SYSTEM and LOCK
        // through FLAG_LOCK. BOTH is checked only through FLAG_SYSTEM.
        WallpaperType[] types = {WallpaperType.HOME, WallpaperType.LOCK, WallpaperType.BOTH};
        int[] flags = {WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK, WallpaperManager.FLAG_SYSTEM};
        for (int i = 0; i < types.length; i++) {
            // i % 2 alternates the row: i = 0 opens 4, i = 1 opens 5, and i = 2 opens 4 again.
            // Each round opens a fresh preview, navigating from wherever the previous round ended.
            PreviewWallpaperListFragment preview = openLoaded(4 + i % 2);
            Wallpaper w = preview.getViewModel().wallpaperState.getValue().wallpaper;
            // The result is polled for afterwards rather than asserted straight after the call.
            preview.applyWallpaper(types[i], false, w);
            int flag = flags[i];
            // flag is copied into an effectively final local so the lambda can capture it. The
            // wait needs both this round's bitmap and the success destination.
            ScreenFlow.waitFor(() -> shadowOf(app.wallpaperManager).getBitmap(flag) != null && app.destination() == R.id.successFragment);
            shadowOf(app.wallpaperManager).getBitmap(flag);
        }
        // After the loop, the LOCK round's bitmap must still be stored, and the last round must
        // have left SuccessFragment as the primary navigation fragment.
        assertNotNull(shadowOf(app.wallpaperManager).getBitmap(WallpaperManager.FLAG_LOCK));
        assertTrue(app.current() instanceof SuccessFragment);
    }

    /** Download writes the file and toasts; a second download says it is already there. */
    @Test
    public void downloadWritesTheFileOnce() {
        // Row 9 is the wallpaper used by both download tests.
        PreviewWallpaperListFragment preview = openLoaded(9);
        Wallpaper w = preview.getViewModel().wallpaperState.getValue().wallpaper;
        // null is passed as the first argument and 4K quality is requested; the file and the toast
        // are then polled for together.
        preview.startDownload(null, w, DownloadQuality._4K, false);
        // File.length returns 0 for an absent file as well as an empty one, so either case keeps
        // the wait going.
        ScreenFlow.waitFor(() -> new File(w.getLocalPath()).length() > 0 && ShadowToast.getLatestToast() != null);
        assertEquals(app.activity.getString(R.string.downloaded), ShadowToast.getTextOfLatestToast());
        ((FragmentPreviewWallpaperListBinding) preview.getBinding()).ivDownload.performClick();
        assertEquals(app.activity.getString(R.string.wallpaper_has_been_downloaded), ShadowToast.getTextOfLatestToast());
    }

    /** A download that fails (the backend gone) leaves no part file beside the wallpaper's file. */
    @Test
    public void failedDownloadLeavesNoPartFile() {
        PreviewWallpaperListFragment preview = openLoaded(9);
        Wallpaper w = preview.getViewModel().wallpaperState.getValue().wallpaper;
        // The server is stopped before the call so the download request fails. Waiting for
        // ErrorState makes sure the failure has been handled before the folder is inspected.
        app.backend.server.stop();
        preview.startDownload(null, w, DownloadQuality._4K, false);
        ScreenFlow.waitFor(() -> preview.getViewModel().downloadState.getValue() instanceof ErrorState);
        // The filter keeps every name ending in ".part" in the wallpaper's folder; only an empty
        // array (length 0) passes.
        File dir = new File(w.getLocalPath()).getParentFile();
        assertEquals(0, dir.listFiles((folder, name) -> name.endsWith(".part")).length);
    }

    /** A locked wallpaper unlocks only when the rewarded ad rewards. */
    @Test
    public void lockedWallpaperNeedsTheReward() {
        PreviewWallpaperListFragment preview = openLoaded(2);
        Wallpaper w = preview.getViewModel().wallpaperState.getValue().wallpaper;
        // Row 2 comes from the data layer already locked. setUp cleared the unlocked set, so no
        // earlier test's reward can have unlocked it.
        assertTrue(w.isLocked());
        // The preview fills three of the arguments here; the trailing 0 is passed as it stands.
        DeferredAction gate = new DeferredAction(preview, w, preview, new WallpaperActionLambda(w, preview, preview), 0);
        // This first attempt runs with StandInAds as freshAdLayer reset it. waitFor(() -> true)
        // only idles the main looper once, so anything the attempt posted runs before the check.
        gate.invoke();
        ScreenFlow.waitFor(() -> true);
        assertFalse(AppPreferences.INSTANCE.getUnlockedWallpapers().contains("2"));
        // With both flags set, the second invoke takes the rewarded path, and the unlock is stored
        // under the id as the string "2".
        StandInAds.fill = true;
        StandInAds.reward = true;
        gate.invoke();
        ScreenFlow.waitFor(() -> AppPreferences.INSTANCE.getUnlockedWallpapers().contains("2"));
        // The view model's current wallpaper must also turn unlocked, not only the stored set.
        assertFalse(preview.getViewModel().wallpaperState.getValue().wallpaper.isLocked());
        // Reopened from the list's copy, made before the reward: still unlocked.
        PreviewWallpaperListFragment again = app.preview(w);
        ScreenFlow.waitFor(() -> again.getViewModel().wallpaperState.getValue().randomWallpapers.size() > 1);
        // w was read while still locked, so this checks that the reopened preview shows it
        // unlocked even though the object passed in predates the reward.
        assertFalse(again.getViewModel().wallpaperState.getValue().wallpaper.isLocked());
    }

    /** A live wallpaper downloads its video and asks the system to change the live wallpaper. */
    @Test
    public void liveWallpaperDownloadsAndStartsTheChange() {
        PreviewWallpaperListFragment preview = openLoaded(3);
        // Row 3 is the live wallpaper, so applying it to HOME leads to the live-wallpaper change
        // instead of a bitmap flag.
        Wallpaper w = preview.getViewModel().wallpaperState.getValue().wallpaper;
        preview.applyWallpaper(WallpaperType.HOME, false, w);
        // peek leaves the intent queued, so getNextStartedActivityForResult still returns it
        // afterwards. The wait also needs the video file to have content.
        ScreenFlow.waitFor(() -> new File(w.getLocalPath()).length() > 0 && shadowOf(app.activity).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(app.activity).getNextStartedActivityForResult().intent;
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
        // The saved live-wallpaper preference must be the same local path the video was written
        // to.
        assertEquals(w.getLocalPath(), AppPreferences.INSTANCE.getPref_liveWallpaper());
    }

    /** The favourite button saves the wallpaper; the expand button opens the zoom. */
    @Test
    public void favouriteAndZoomButtons() {
        PreviewWallpaperListFragment preview = openLoaded(1);
        FragmentPreviewWallpaperListBinding binding = (FragmentPreviewWallpaperListBinding) preview.getBinding();
        // The favourite set is read right after the click with no wait, and it stores the id as
        // the string "1".
        binding.ivFavorite.performClick();
        assertTrue(AppPreferences.INSTANCE.getFavoriteWallpapers().contains("1"));
        binding.ivExpand.performClick();
        // Idles the main looper once so the zoom's fragment transaction runs.
        ScreenFlow.waitFor(() -> true);
        boolean zoom = false;
        // The zoom is searched for among the activity's own fragments, not among the navigation
        // host's children that current() reads. zoom |= keeps the result true once any fragment
        // matches.
        for (Fragment f : app.activity.getSupportFragmentManager().getFragments()) zoom |= f instanceof ImageZoomWallpaperFragment;
        assertTrue(zoom);
    }

    /**
     * The success screen lists more wallpapers; the second apply opens the rating dialog, where a
     * picked star stops its timer and five stars start the store intent.
     */
    @Test
    public void successScreenAndRatingOnTheSecondApply() {
        // The apply count is set before the success screen opens, so the screen sees it; at this
        // value the test expects the rating dialog.
        AppPreferences.INSTANCE.setPref_applyCount(2);
        // The success screen is reached directly, with the "KEY_WALLPAPER" argument, rather than
        // through an apply.
        SuccessFragment success = (SuccessFragment) app.open(R.id.successFragment, "KEY_WALLPAPER", app.wallpaper(1));
        // Waits for the list of more wallpapers to load; the looper runs meanwhile, so the dialog
        // can be added too.
        ScreenFlow.waitFor(() -> !success.getViewModel().getWallpapers().getValue().isEmpty());
        RatingDialogFragment rating = null;
        // Scans the activity's fragment manager; if several dialogs matched, the last one would be
        // kept.
        for (Fragment f : app.activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RatingDialogFragment) rating = (RatingDialogFragment) f;
        }
        assertTrue(rating != null);
        // A picked star stops the 15 s timer that would rate five stars in the user's place.
        RatingDialogFragment.onRatingSelected(rating, 3);
        // The dialog's animator must report itself cancelled once any star is picked.
        assertTrue(rating.get_animator().isCancelled());
        // With five stars, the next started activity is taken from the activity shadow's queue. It
        // must be a VIEW intent whose data points at the store's app details page.
        RatingDialogFragment.onRatingSelected(rating, 5);
        android.content.Intent store = org.robolectric.Shadows.shadowOf(app.activity).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().contains("play.google.com/store/apps/details?id="));
    }
}
