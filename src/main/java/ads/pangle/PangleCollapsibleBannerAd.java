/*
 * Standard 320x50 banner that only changes the reported type to BANNER_COLLAPSIBLE_BOTTOM; loading
 * and view creation come from PangleBannerAd.
 */
package ads.pangle;

import dev.norletor.haki.ads.base.AdType;

import app.ads.inline.CollapsibleBannerAd;

public final class PangleCollapsibleBannerAd extends PangleBannerAd implements CollapsibleBannerAd {
    public PangleCollapsibleBannerAd(String str) {
        super(str);
    }

    @Override
    public final AdType type() {
        return AdType.BANNER_COLLAPSIBLE_BOTTOM;
    }
}
