/*
 * Standard banner that only changes the reported type to BANNER_ADAPTIVE; it keeps the 320x50
 * request and loading of PangleBannerAd.
 */
package ads.pangle;

import dev.norletor.haki.ads.base.AdType;

import app.ads.inline.AdaptiveBannerAd;

public final class PangleAdaptiveBannerAd extends PangleBannerAd implements AdaptiveBannerAd {
    public PangleAdaptiveBannerAd(String str) {
        super(str);
    }

    @Override
    public final AdType type() {
        return AdType.BANNER_ADAPTIVE;
    }
}
