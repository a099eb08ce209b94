/*
 * Drives a showInterstitial click through a ScreenFlow app under Robolectric to check the test-ad
 * detector and the debug toasts. setUp clears the logged analytics and resets the persisted
 * detector flag and run count, because those stores keep their values between tests. tearDown
 * closes the flow and resets the ad layer. Each click counts its action in ran and lets one second
 * of main-looper time pass, so the load, show and close steps settle before the asserts.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;
import android.widget.TextView;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.StandInAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.wp3.MainApplication;
import com.wp3.screens.preview.ScreenFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import adtype.switchmap.TestAdDetector;
import app.core.AnalyticsHelper;
import app.main2.App;
import app.prefs.PolicyCounter;
import app.prefs.PolicyPrefs;
import kotlin.Unit;

/** The test-ad guard and the debug output of the show chain, through a screen's click. */
@RunWith(RobolectricTestRunner.class)
public class AdGuardTest {

    private ScreenFlow app;
    /**
     * Counts action runs. Every test expects each click to run its action exactly once, whether or
     * not an ad shows.
     */
    private final int[] ran = {0};

    @Before
    public void setUp() {
        app = new ScreenFlow();
        FirebaseAnalytics.clearLoggedEvents();
        // The stores keep their values from test to test: the guard starts on, never run.
        PolicyPrefs.INSTANCE.setDetectorEnabled(true);
        // A count of 0 leaves the guard below its limit, so it checks the next shown ad.
        PolicyCounter.INSTANCE.setDetectCountValue(0);
    }

    @After
    public void tearDown() {
        app.close();
        ScreenFlow.freshAdLayer();
    }

    private void click() {
        AnalyticsHelper.showInterstitial(app.activity, "sctab4K_Item_CLICK", null, null, () -> {
            ran[0]++;
            return Unit.INSTANCE;
        }, 30);
        // Lets one second of posted main-thread work run, covering the load, show and close.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The network's ad screen, showing a test ad. */
    private void testAdOnScreen() {
        AdActivity adScreen = Robolectric.buildActivity(AdActivity.class).setup().get();
        TextView label = new TextView(adScreen);
        // The ad screen carries the text "Test Ad", which the first test expects the detector to
        // find.
        label.setText("Test Ad");
        adScreen.setContentView(label);
    }

    /** A release build that is shown a test ad logs it once and turns its ads off; the action still runs. */
    @Test
    public void aTestAdOnTheAdScreenTurnsAdsOff() {
        StandInAds.fill = true;
        testAdOnScreen();
        click();
        // Waits on the detector's flag instead of reading it right after the click.
        ScreenFlow.waitFor(() -> TestAdDetector.testAdDetected);
        assertEquals(1, ran[0]);
        assertTrue(ScreenFlow.logged("hk_test_ad_detected"));
        assertFalse(App.getInstance().adsEnabled);
        // The run count goes from 0 to 1 for this single detection.
        assertEquals(1, PolicyCounter.INSTANCE.getDetectCountValue());
    }

    /** After more than five runs the guard switches itself off and no longer looks. */
    @Test
    public void theGuardStopsAfterFiveRuns() {
        // A count of 6 is past the five-run limit, so this run switches the guard off instead of
        // checking.
        PolicyCounter.INSTANCE.setDetectCountValue(6);
        StandInAds.fill = true;
        testAdOnScreen();
        click();
        // A further second gives any detection time to happen before the flag is read, so the
        // false below means no detection took place.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, ran[0]);
        assertFalse(PolicyPrefs.INSTANCE.getDetectorEnabled());
        assertFalse(TestAdDetector.testAdDetected);
        // Ads stay on because no test ad was reported.
        assertTrue(App.getInstance().adsEnabled);
    }

    /** Only a debuggable start tells each show's failure and end, and which unit an ad came from. */
    @Test
    public void aDebuggableStartShowsTheDebugOutput() {
        click();
        // Before the debuggable start, the click runs its action but shows no toast.
        assertEquals(0, ShadowToast.shownToastCount());

        MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
        // With FLAG_DEBUGGABLE set, onCreate runs again so the app picks up the flag, which
        // App.isEnabled then reports.
        application.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        application.onCreate();
        assertTrue(App.isEnabled());
        click();
        assertEquals(2, ran[0]);
        assertTrue(ShadowToast.showedToast("sctab4K_Item_CLICK - NO_FILL"));
        assertEquals("the load's failure, then the show's end", 2, ShadowToast.shownToastCount());
        // The toast record is cleared so the count below covers only the filled click.
        ShadowToast.reset();
        StandInAds.fill = true;
        click();
        // Three clicks so far, each running its action once.
        assertEquals(3, ran[0]);
        assertTrue(ShadowToast.showedToast("sctab4K_Item_CLICK - SHOWN"));
        assertEquals("the shown ad's unit, then the show's end", 2, ShadowToast.shownToastCount());
    }
}
