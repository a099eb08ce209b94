/*
 * Adaptive AppLovin banner that adds nothing to the shared banner base except reporting
 * BANNER_ADAPTIVE as its type.
 */
package ads.applovin;

import dev.norletor.haki.ads.base.AdType;

import app.ads.inline.AdaptiveBannerAd;

public final class AdaptiveBanner
extends AppLovinBannerAd
implements AdaptiveBannerAd {
    public AdaptiveBanner(String unitId) {
        super(unitId);
    }

    @Override
    public final AdType type() {
        return AdType.BANNER_ADAPTIVE;
    }
}
