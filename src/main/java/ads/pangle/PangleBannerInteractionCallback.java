/*
 * Relays banner clicks and impressions to the app listener, passing the PangleBannerAd wrapper;
 * PangleBannerLoadListener attaches it at load time. With a null listener both events are no-ops.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionCallback;

import app.ads.fullscreen.AdListener2;

public final class PangleBannerInteractionCallback extends PAGBannerAdInteractionCallback {
    public final PangleBannerAd banner;

    public final AdListener2 callback;

    public PangleBannerInteractionCallback(PangleBannerAd pangleBannerAd, AdListener2 adListener2) {
        this.banner = pangleBannerAd;
        this.callback = adListener2;
    }

    @Override
    public final void onAdClicked() {
        AdListener2 adListener2 = this.callback;
        if (adListener2 != null) {
            adListener2.onAdClicked(this.banner);
        }
    }

    @Override
    public final void onAdShowed() {
        // For banners a show maps only to an impression, and no onAdShowStart is sent, unlike the
        // full-screen callbacks.
        AdListener2 adListener2 = this.callback;
        if (adListener2 != null) {
            adListener2.onAdImpression(this.banner);
        }
    }
}
