/*
 * Runs the splash app-open request through AdViewUtils.loadAd twice under Robolectric, first
 * unfilled and then filled. Each run must deliver exactly one close event, so the splash moves on
 * either way. Only the filled run may show an ad.
 */
package app.adview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.ads.StandInAds;
import com.wp3.screens.preview.ScreenFlow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ads.AdRequest;
import adtype.switchmap.AdRequestBuilder;
import app.ads.fullscreen.AdCloseEvent;
import app.main2.App;
import dev.norletor.haki.ads.base.AdType;
import kotlin.Unit;

/** The splash's app-open (scSplash_NAVIGATE, as SplashAdCallback builds it) closes with and without an ad. */
@RunWith(RobolectricTestRunner.class)
public class AdViewUtilsTest {

    @After
    public void tearDown() {
        StandInAds.reset();
    }

    private List<AdCloseEvent> splash(Activity activity) {
        List<AdCloseEvent> closed = new ArrayList<>();
        // The builder named scSplash_NAVIGATE is set to APP_OPEN with autoClose on, then App turns
        // it into the request passed below.
        AdRequestBuilder builder = new AdRequestBuilder("scSplash_NAVIGATE");
        builder.adType.setValue(AdType.APP_OPEN);
        builder.autoClose.setValue(Boolean.TRUE);
        // Both the built request and a plain AdRequest of the same name are passed. Each close
        // event is appended to the returned list.
        AdViewUtils.loadAd(App.getInstance().createAdRequest(builder), activity, new AdRequest("scSplash_NAVIGATE"), event -> {
            closed.add(event);
            return Unit.INSTANCE;
        });
        // One second of main-looper time lets the load, show and close finish.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return closed;
    }

    @Test
    public void splashMovesOnWithAndWithoutAnAppOpenAd() {
        App.INSTANCE.setApplication(ApplicationProvider.getApplicationContext());
        // Starts from a fresh ad layer so this test's counts begin clean.
        ScreenFlow.freshAdLayer();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        List<AdCloseEvent> noFill = splash(activity);
        assertEquals(1, noFill.size());
        // shownCount is 0: nothing showed, yet one close event still arrived.
        assertEquals(0, StandInAds.shownCount);

        StandInAds.fill = true;
        List<AdCloseEvent> filled = splash(activity);
        assertEquals(1, filled.size());
        // The close event's result reports that an ad was shown.
        assertTrue(filled.get(0).getResult().isShown());
        // shownCount is kept across both runs, going from 0 to 1.
        assertEquals(1, StandInAds.shownCount);
    }
}
