/*
 * Medium-rectangle banner that only swaps the request size and the reported type; loading, the
 * listener and view creation all come from PangleBannerAd.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;

import dev.norletor.haki.ads.base.AdType;

import app.ads.inline.RectangleBannerAd;

public final class PangleRectangleBannerAd extends PangleBannerAd implements RectangleBannerAd {
    public PangleRectangleBannerAd(String str) {
        super(str);
    }

    @Override
    public final PAGBannerRequest createRequest() {
        return new PAGBannerRequest(PAGBannerSize.BANNER_W_300_H_250);
    }

    @Override
    public final AdType type() {
        return AdType.BANNER_RECTANGLE;
    }
}
