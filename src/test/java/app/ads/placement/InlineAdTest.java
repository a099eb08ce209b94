package app.ads.placement;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.StandInAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.core.AnalyticsHelper;
import app.main2.App;
import dev.norletor.haki.ads.inline.InlineAdView;

/** A banner container hides on no fill and shows the banner when the stand-in fills. */
@RunWith(RobolectricTestRunner.class)
public class InlineAdTest {

    @After
    public void tearDown() {
        StandInAds.reset();
    }

    @Test
    public void bannerContainerHidesOnNoFillAndShowsWhenFilled() {
        App.INSTANCE.setApplication(ApplicationProvider.getApplicationContext());
        // Ads are switched on so the placement goes through loading instead of being skipped.
        App.getInstance().adsEnabled = true;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // AnalyticsHelper works as a lambda here: its one abstract method returns the activity,
        // which is the host for every call below.
        AnalyticsHelper host = () -> activity;

        InlineAdView empty = new InlineAdView(activity);
        host.providesBannerDone("scSearch_INLINE_Bottom", empty, true);
        // Runs the queued main-thread work so the load finishes before the check.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, empty.getVisibility());

        StandInAds.fill = true;
        InlineAdView filled = new InlineAdView(activity);
        host.providesBannerDone("scSearch_INLINE_Bottom", filled, true);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, filled.getVisibility());
        // Exactly one child: the AdView itself.
        assertEquals(1, filled.getChildCount());
        // A collapsible banner: an anchored banner's height, not the whole screen.
        assertEquals(50, ((AdView) filled.getChildAt(0)).getAdSize().getHeight());
        // The banner refreshes on its own: a failed refresh leaves the shown banner in place.
        ((AdView) filled.getChildAt(0)).getAdListener().onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
        // Still VISIBLE: a failure that arrives after the banner has shown does not hide the
        // container.
        assertEquals(View.VISIBLE, filled.getVisibility());
    }
}
