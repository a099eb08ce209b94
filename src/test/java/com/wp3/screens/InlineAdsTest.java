/*
 * Checks the inline banners on MainActivity's home screen. ScreenFlow provides the started
 * activity and is closed after each test. StandInAds.fill and nativeHeadline decide what the ad
 * requests return. The tests call providesBannerDone to request a banner again, then poll with
 * ScreenFlow.waitFor until the container reaches the expected visibility. Hiding while a
 * full-screen ad shows depends on stepping the main looper one task at a time, so the banner is
 * read while that ad is still up.
 */
package com.wp3.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.StandInAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.databinding.ActivityMainBinding;
import com.wp3.screens.preview.ScreenFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.AnalyticsHelper;
import app.main2.App;
import app.wp3.ui.ExitAppDialog;
import dev.norletor.haki.ads.inline.InlineAdView;

/** The main screen's inline banners, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class InlineAdsTest {
    private ScreenFlow app;
    private ActivityMainBinding binding;

    @Before
    public void setUp() {
        app = new ScreenFlow();
        // The activity's binding is cast to ActivityMainBinding to reach the two inline
        // containers.
        binding = (ActivityMainBinding) app.activity.getBinding();
    }

    @After
    public void tearDown() {
        app.close();
    }

    /** The enabled bottom banner shows its placeholder while it loads and hides on no fill; the disabled top one stays hidden. */
    @Test
    public void bannersShowThePlaceholderThenHideOnNoFillOrWhenDisabled() {
        InlineAdView bottom = binding.bottomInlineContainer;
        // Both containers start hidden before this test's own request.
        assertEquals(View.GONE, binding.topInlineContainer.getVisibility());
        assertEquals(View.GONE, bottom.getVisibility());
        // The home screen's own request, again: the placeholder stands until the network answers.
        app.activity.providesBannerDone("scMain_INLINE_Bottom", bottom, true);
        assertEquals(View.VISIBLE, bottom.getVisibility());
        assertNotNull(bottom.findViewById(R.id.placeholder));
        // fill is off by default in these tests, so the request ends with no ad and the container
        // goes to GONE.
        ScreenFlow.waitFor(() -> bottom.getVisibility() == View.GONE);
    }

    /** A filled banner shows; it is invisible while a full-screen ad shows and back after it closed. */
    @Test
    public void aFilledBannerHidesWhileAFullScreenAdShows() {
        StandInAds.fill = true;
        InlineAdView bottom = binding.bottomInlineContainer;
        app.activity.providesBannerDone("scMain_INLINE_Bottom", bottom, true);
        // Waits until an AdView has been placed in the container and the container is visible.
        ScreenFlow.waitFor(() -> bottom.getAdView() instanceof AdView && bottom.getVisibility() == View.VISIBLE);

        // Requests a full-screen ad under the sctab4K_Item_CLICK placement. The loop below allows
        // it to show on a later main-looper task.
        AnalyticsHelper.showInterstitial(app.activity, "sctab4K_Item_CLICK", null, null, null, 0);
        for (int i = 0; i < 100 && StandInAds.shownCount == 0; i++) {
            // Runs one task at a time, at most 100, and stops as soon as the ad is shown. Idling
            // the whole queue could also run its close, and the banner would already be visible
            // again.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(1, StandInAds.shownCount);
        assertEquals(View.INVISIBLE, bottom.getVisibility());
        // Once the full-screen ad closes, the same AdView returns to VISIBLE.
        ScreenFlow.waitFor(() -> bottom.getVisibility() == View.VISIBLE);
        assertTrue(bottom.getAdView() instanceof AdView);
    }

    /**
     * The exit dialog's native is bound from the stand-in's data; one that reads
     * "Test Ad" is reported once and turns the ads off.
     */
    @Test
    public void theExitDialogsNativeIsBoundAndATestAdTurnsTheAdsOff() {
        StandInAds.fill = true;
        StandInAds.nativeHeadline = "Test Ad: stand-in";
        // Clears earlier events so ScreenFlow.logged sees only what this test triggers.
        FirebaseAnalytics.clearLoggedEvents();
        // Back on the home tabs opens the exit dialog, with its native ad.
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        // ExitAppDialog is looked up by its simple class name as its fragment tag.
        String tag = ExitAppDialog.class.getSimpleName();
        ScreenFlow.waitFor(() -> app.activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        // adsEnabled turns false once the native ad's headline has been read. The checks below
        // only run after both waits.
        ScreenFlow.waitFor(() -> !App.getInstance().adsEnabled);
        ExitAppDialog dialog = (ExitAppDialog) app.activity.getSupportFragmentManager().findFragmentByTag(tag);
        TextView title = dialog.getBinding().adsContainer.findViewById(R.id.haki_ad_native_title);
        assertEquals("Test Ad: stand-in", title.getText().toString());
        // The detection is also reported as an analytics event.
        assertTrue(ScreenFlow.logged("hk_test_ad_detected"));
    }
}
