/*
 * Receives the banner load result. On success it attaches the interaction callback and reports a
 * LoadedAd; on failure it reports a LoadFailure. Both go to the listener given to renderView,
 * which is used without a null check and so must be non-null.
 */
package ads.pangle;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;

import dev.norletor.haki.ads.base.Network;

import app.ads.fullscreen.AdErrorCode;
import app.ads.fullscreen.AdListener;
import app.ads.fullscreen.AdListener2;
import app.ads.fullscreen.LoadFailure;
import app.ads.fullscreen.LoadedAd;
import app.ads.fullscreen.NetworkInfo;
import app.ads.fullscreen.PangleError;
import io.supa.rest.Intrinsics;

public final class PangleBannerLoadListener implements PAGBannerAdLoadListener {
    public final AdListener2 callback;
    public final PangleBannerAd banner;

    public PangleBannerLoadListener(PangleBannerAd pangleBannerAd, AdListener adListener) {
        this.callback = adListener;
        this.banner = pangleBannerAd;
    }

    @Override
    public final void onAdLoaded(PAGBannerAd pAGBannerAd) {
        Intrinsics.checkNotNullParameter(pAGBannerAd, "bannerAd");
        PangleBannerAd pangleBannerAd = this.banner;
        // The interaction callback is set at load time because PangleBannerAd has no show step
        // where it could be attached.
        pAGBannerAd.setAdInteractionCallback(new PangleBannerInteractionCallback(pangleBannerAd, this.callback));
        // getClass only forces a NullPointerException if banner is null.
        pangleBannerAd.getClass();
        Network network = Network.PANGLE;
        // The SDK banner object goes into the LoadedAd, where createView later looks for a
        // PAGBannerAd.
        this.callback.onAdLoaded(new LoadedAd(pangleBannerAd, pAGBannerAd, this.callback, new NetworkInfo(network, network.toString(), pAGBannerAd)));
    }

    @Override
    public final void onError(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        AdErrorCode adErrorCode = AdErrorCode.NETWORK_LOAD_FAILED;
        PangleError pangleError = new PangleError(str, null);
        this.banner.getClass();
        AdListener2 adListener2 = this.callback;
        // The message is carried twice, in the PangleError and in the LoadFailure itself.
        adListener2.onAdLoadFailed(new LoadFailure(this.banner, adErrorCode, pangleError, str, adListener2, new NetworkInfo(Network.PANGLE, null, str)));
    }
}
