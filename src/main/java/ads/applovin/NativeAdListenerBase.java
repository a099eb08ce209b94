/*
 * Shared listener base for AppLovin banner views and native ads. It extends MaxNativeAdListener
 * and implements MaxAdViewAdListener, so one object can be registered for either. Clicks from both
 * paths reach the app listener's onAdClicked with the wrapped ad and are skipped when no listener
 * is set. Display, hide, expand and collapse events only check their arguments, and load callbacks
 * are left to subclasses.
 */
package ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;

import app.ads.fullscreen.AdListener;
import app.ads.fullscreen.AdListener2;

import io.supa.rest.b;

public abstract class NativeAdListenerBase
extends MaxNativeAdListener
implements MaxAdViewAdListener {
    public final BaseAdapter ad;
    public final AdListener2 callback;

    public NativeAdListenerBase(BaseAdapter baseAdapter, AdListener adListener) {
        this.ad = baseAdapter;
        this.callback = adListener;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        b.q(maxAd, "p0");
        AdListener2 adListener2 = this.callback;
        if (adListener2 == null) return;
        adListener2.onAdClicked(this.ad);
    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
        b.q(maxAd, "p0");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        b.q(maxAd, "p0");
        b.q(maxError, "p1");
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        b.q(maxAd, "maxAd");
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
        b.q(maxAd, "p0");
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        b.q(maxAd, "maxAd");
    }

    /**
     * Native clicks arrive here instead of in onAdClicked, so both methods forward to keep click
     * reporting for each format.
     */
    @Override
    public final void onNativeAdClicked(MaxAd maxAd) {
        b.q(maxAd, "nativeAd");
        AdListener2 adListener2 = this.callback;
        if (adListener2 == null) return;
        adListener2.onAdClicked(this.ad);
    }
}
