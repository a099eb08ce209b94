/*
 * Shared AdMob listener base for banner-style units. It forwards clicks and impressions to the
 * library listener with the unit as the source, and skips them when no listener was given. Load
 * results are left to the subclasses, which build on the provider and listener kept here.
 */
package ads.admob;

import com.google.android.gms.ads.AdListener;

import app.ads.fullscreen.AdListener2;

public abstract class BannerListenerBase extends AdListener {
    public final BannerProviderBase provider;
    public final AdListener2 listener;

    public BannerListenerBase(BannerProviderBase bannerProviderBase, AdListener2 adListener) {
        this.provider = bannerProviderBase;
        this.listener = adListener;
    }

    @Override
    public final void onAdClicked() {
        AdListener2 adListener = this.listener;
        if (adListener != null) {
            adListener.onAdClicked(this.provider);
        }
    }

    @Override
    public final void onAdImpression() {
        AdListener2 adListener = this.listener;
        if (adListener != null) {
            adListener.onAdImpression(this.provider);
        }
    }
}
