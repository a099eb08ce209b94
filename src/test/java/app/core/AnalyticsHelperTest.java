/*
 * Exercises the AnalyticsHelper facade with a ScreenFlow app's main activity as host. It covers
 * interstitial clicks with and without fill and inside the frequency interval, disabled ads,
 * screen tracking, and the rewarded gate. Each click passes the same nulls and 30 and runs one
 * second of main-looper time. The rewarded helper drives the suspend call from Java with a
 * hand-built continuation.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;


import com.google.android.gms.ads.StandInAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.wp3.screens.preview.ScreenFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.main2.App;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/** The ad facade (interstitial, rewarded gate, tracking), the app's main activity as host. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsHelperTest {

    private ScreenFlow app;
    private Activity activity;
    private AnalyticsHelper host;
    private final int[] ran = {0};

    @Before
    public void setUp() {
        // The app's start: its main activity is the host the screens' calls reach.
        app = new ScreenFlow();
        activity = app.activity;
        // The same activity serves both as a plain Activity and as the AnalyticsHelper host.
        host = app.activity;
        // Logged events are cleared so that logged sees only this test's events.
        FirebaseAnalytics.clearLoggedEvents();
    }

    @After
    public void tearDown() {
        app.close();
    }

    private void click(String placement) {
        AnalyticsHelper.showInterstitial(host, placement, null, null, () -> {
            ran[0]++;
            return Unit.INSTANCE;
        }, 30);
        // One second of main-looper time lets the load, show and close finish before the asserts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }


    @Test
    public void interstitialClickRunsItsActionWithAndWithoutAnAdAndWithinTheInterval() {
        click("sctab4K_Item_CLICK");
        assertEquals("no fill: the action runs", 1, ran[0]);
        assertEquals(0, StandInAds.shownCount);

        StandInAds.fill = true;
        click("sctab4K_Item_CLICK");
        assertEquals("filled: the ad shows and closes, then the action runs", 2, ran[0]);
        assertEquals(1, StandInAds.shownCount);
        assertTrue("tracking events reach the analytics stand-in", ScreenFlow.logged("hk_ad_show") && ScreenFlow.logged("hk_ad_dismiss"));

        // A second placement right after a shown ad. The interval blocks it, so shownCount stays
        // at 1.
        click("sctabLive_Item_CLICK");
        assertEquals("within the frequency interval: skipped, the action runs", 3, ran[0]);
        assertEquals(1, StandInAds.shownCount);
    }

    @Test
    public void disabledAdsRunTheActionAtOnce() {
        App.getInstance().adsEnabled = false;
        AnalyticsHelper.showInterstitial(host, "sctab4K_Item_CLICK", null, null, () -> {
            ran[0]++;
            return Unit.INSTANCE;
        }, 30);
        // Checked without idling the looper: with ads off, the action runs during the call itself.
        assertEquals(1, ran[0]);
    }

    @Test
    public void screenEventsReachTheAnalyticsStandIn() {
        AnalyticsHelper.trackScreenView(host, "scHomeMenu_RateUs_CLICK");
        assertTrue(ScreenFlow.logged("scHomeMenu_RateUs_CLICK"));
        // One call logs both the placement's own event and a screen_view event.
        assertTrue(ScreenFlow.logged("screen_view"));
    }

    private Boolean rewarded(String placement) {
        final Boolean[] result = {null};
        // Launched on the unconfined dispatcher, so the body starts at once on the test thread.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            // Calls the suspend showRewarded from Java with an explicit continuation. It either
            // returns the Boolean directly or returns the suspension marker and later resumes this
            // continuation.
            Object value = AnalyticsHelper.Companion.showRewarded(host, placement, null, new kotlin.coroutines.Continuation<Boolean>() {
                public kotlin.coroutines.CoroutineContext getContext() {
                    return continuation.getContext();
                }

                public void resumeWith(Object o) {
                    result[0] = (Boolean) o;
                }
            });
            // A non-Boolean return means the call suspended, and the result then arrives through
            // resumeWith.
            if (value instanceof Boolean) result[0] = (Boolean) value;
            return Unit.INSTANCE;
        });
        // Idling lets the load and show finish and the continuation resume.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Null if neither path set a result within that second.
        return result[0];
    }

    @Test
    public void rewardedGateOpensOnlyWhenTheStandInRewards() {
        assertFalse("no fill: no reward", rewarded("scDoubleWP_SetWP_Rewarded"));
        StandInAds.fill = true;
        assertFalse("filled but closed without reward", rewarded("scDoubleWP_SetWP_Rewarded"));
        StandInAds.reward = true;
        assertTrue("filled and rewarded", rewarded("scDoubleWP_SetWP_Rewarded"));
        // Two rewarded ads have shown by now, and this interstitial still shows, taking shownCount
        // to 3. This means the rewarded shows did not start the interval.
        click("sctab4K_Item_CLICK");
        assertEquals("rewarded ads start no interstitial interval", 3, StandInAds.shownCount);
    }
}
