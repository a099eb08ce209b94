/*
 * Banner format on this SDK and the parent of the adaptive, collapsible and rectangle variants.
 * renderView starts the load, PangleBannerLoadListener reports a LoadedAd, and createView then
 * pulls the banner view out of that LoadedAd. Subclasses change the slot size through
 * createRequest and the reported type through type.
 */
package ads.pangle;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;

import dev.norletor.haki.ads.base.AdType;

import app.ads.fullscreen.AdConfig;
import app.ads.fullscreen.AdListener;
import app.ads.fullscreen.LoadedAd;
import app.ads.inline.BannerAd;
import app.ads.inline.InlineAdContainer;
import io.supa.rest.Intrinsics;

public class PangleBannerAd extends PangleBannerAdBase implements BannerAd {
    public PangleBannerAd(String str) {
        super(str);
    }

    /**
     * Size hook: the default is 320x50, and PangleRectangleBannerAd returns 300x250.
     */
    public PAGBannerRequest createRequest() {
        return new PAGBannerRequest(PAGBannerSize.BANNER_W_320_H_50);
    }

    @Override
    public final View createView(Activity activity, LoadedAd loadedAd, AdConfig adConfig) {
        Intrinsics.checkNotNullParameter(loadedAd, "loadedAd");
        // createView expects the SDK banner object here, as set up by PangleBannerLoadListener.
        Object result = loadedAd.result;
        PAGBannerAd bannerAd = result instanceof PAGBannerAd ? (PAGBannerAd) result : null;
        if (bannerAd != null) {
            View bannerView = bannerAd.getBannerView();
            Intrinsics.checkNotNullExpressionValue(bannerView, "getBannerView(...)");
            return bannerView;
        }
        // Any other result, null included, yields a new InlineAdContainer instead of throwing, so
        // a View is returned in every case.
        return new InlineAdContainer(activity);
    }

    @Override
    public final void renderView(Activity activity, AdListener adListener, AdConfig adConfig) {
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(adConfig, "request");
        // Only requests the ad; nothing is put on screen here, and the view comes later from
        // createView using the LoadedAd the listener reports.
        PAGBannerRequest bannerRequest = createRequest();
        PangleBannerLoadListener loadListener = new PangleBannerLoadListener(this, adListener);
        PAGBannerAd.loadAd(this.unitId, bannerRequest, loadListener);
    }

    @Override
    public AdType type() {
        return AdType.BANNER;
    }
}
