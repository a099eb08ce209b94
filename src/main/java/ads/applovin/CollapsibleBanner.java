/*
 * AppLovin banner reported as BANNER_COLLAPSIBLE_BOTTOM; loading and view creation are inherited
 * from the shared banner base.
 */
package ads.applovin;

import dev.norletor.haki.ads.base.AdType;

import app.ads.inline.CollapsibleBannerAd;

public final class CollapsibleBanner
extends AppLovinBannerAd
implements CollapsibleBannerAd {
    public CollapsibleBanner(String unitId) {
        super(unitId);
    }

    @Override
    public final AdType type() {
        return AdType.BANNER_COLLAPSIBLE_BOTTOM;
    }
}
