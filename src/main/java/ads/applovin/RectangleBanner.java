/*
 * AppLovin medium-rectangle banner that overrides how its MaxAdView is created, so the view uses
 * the MREC format at a fixed size.
 */
package ads.applovin;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;

import dev.norletor.haki.ads.base.AdType;

import app.ads.inline.RectangleBannerAd;

import io.supa.rest.b;

public final class RectangleBanner
extends AppLovinBannerAd
implements RectangleBannerAd {
    public RectangleBanner(String unitId) {
        super(unitId);
    }

    @Override
    public final MaxAdView createMaxAdView(Activity activity) {
        b.q(activity, "context");
        MaxAdView maxAdView = new MaxAdView(this.unitId, MaxAdFormat.MREC, activity);
        // The size is 300x250 dp converted to pixels; on a screen density of 2.0 that gives
        // 600x500 px.
        int width = AppLovinSdkUtils.dpToPx(activity, 300);
        int height = AppLovinSdkUtils.dpToPx(activity, 250);
        maxAdView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        return maxAdView;
    }

    @Override
    public final AdType type() {
        return AdType.BANNER_RECTANGLE;
    }
}
