package app.ads.placement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.wallpapers.wallpaper4k.livewallpaper.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ads.inline.NativeAdLayout;
import app.core.AnalyticsHelper;
import app.main2.App;
import dev.norletor.haki.ads.inline.InlineAdView;

/** A native container hides on no fill and holds the native layout bound from the stand-in's ad when filled. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {

    @After
    public void tearDown() {
        StandInAds.reset();
    }

    @Test
    public void nativeContainerHidesOnNoFillAndShowsTheBoundLayoutWhenFilled() {
        App.INSTANCE.setApplication(ApplicationProvider.getApplicationContext());
        // Ads are switched on so the placement goes through loading instead of being skipped.
        App.getInstance().adsEnabled = true;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The lambda is the host; its one method returns the activity.
        AnalyticsHelper host = () -> activity;

        InlineAdView empty = new InlineAdView(activity);
        AnalyticsHelper.showNativeAd(host, "scSearchResult_INLINE_List", empty, NativeAdLayout.smallLayout001);
        // Runs the queued main-thread work so the load settles before the check.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, empty.getVisibility());

        StandInAds.fill = true;
        // The headline set here is the text that the bound title must show.
        StandInAds.nativeHeadline = "Test headline";
        InlineAdView filled = new InlineAdView(activity);
        AnalyticsHelper.showNativeAd(host, "scSearchResult_INLINE_List", filled, NativeAdLayout.smallLayout001);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, filled.getVisibility());
        // The first child is the NativeAdView that the layout was bound into.
        assertTrue(filled.getChildAt(0) instanceof NativeAdView);
        // findViewById searches the container's descendants, so the title is found inside the
        // bound layout.
        TextView title = filled.findViewById(R.id.haki_ad_native_title);
        assertEquals("Test headline", title.getText().toString());
    }
}
