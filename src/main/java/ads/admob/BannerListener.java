/*
 * Turns AdMob banner load results for an AdMobBannerAd into listener events, with click and
 * impression forwarding inherited from BannerListenerBase. The SDK's onAdLoaded passes no ad
 * object, so this class holds the AdView being loaded. On success that view becomes the LoadedAd's
 * ad and also supplies the response info. Failures are built into a LoadFailure the same way as in
 * the full-screen load callbacks.
 */
package ads.admob;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

import dev.norletor.haki.ads.base.Network;

import kotlin.jvm.internal.Intrinsics;

import app.ads.fullscreen.AdErrorCode;
import app.ads.fullscreen.AdListener2;
import app.ads.fullscreen.AdmobError;
import app.ads.fullscreen.LoadFailure;
import app.ads.fullscreen.LoadedAd;
import app.ads.fullscreen.NetworkInfo;

public final class BannerListener extends BannerListenerBase {
    /**
     * This must be the same AdView this listener is attached to; otherwise the source name and
     * response info in the success event would describe a different view.
     */
    public final AdView adView;
    public final AdMobBannerAd bannerProvider;
    public final AdListener2 bannerListener;

    public BannerListener(AdMobBannerAd adMobBannerAd, AdListener2 adListener, AdView adView) {
        super(adMobBannerAd, adListener);
        this.bannerProvider = adMobBannerAd;
        this.bannerListener = adListener;
        this.adView = adView;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        AdErrorCode adErrorValue;
        Intrinsics.checkNotNullParameter(adError, "adError");
        // Error code 3 becomes NETWORK_NO_FILL, and all other codes become NETWORK_LOAD_FAILED.
        if (adError.getCode() == 3) {
            adErrorValue = AdErrorCode.NETWORK_NO_FILL;
        } else {
            adErrorValue = AdErrorCode.NETWORK_LOAD_FAILED;
        }
        String message = adError.getMessage();
        Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
        AdmobError admobError = new AdmobError(message, adError);
        AdMobBannerAd adMobBannerAd = this.bannerProvider;
        // Dereferences bannerProvider, so a null provider fails here with NullPointerException.
        adMobBannerAd.getClass();
        Network network = Network.ADMOB;
        ResponseInfo responseInfo = adError.getResponseInfo();
        String adSourceName = null;
        if (responseInfo != null) {
            AdapterResponseInfo loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
            if (loadedAdapterResponseInfo != null) {
                adSourceName = loadedAdapterResponseInfo.getAdSourceName();
            }
        }
        // Only onAdLoadFailed is called here. There is no onResultReady call as in
        // BannerFailListener.
        this.bannerListener.onAdLoadFailed(new LoadFailure(adMobBannerAd, adErrorValue, admobError, adError, this.bannerListener, new NetworkInfo(network, adSourceName, adError.getResponseInfo())));
    }

    @Override
    public final void onAdLoaded() {
        AdMobBannerAd adMobBannerAd = this.bannerProvider;
        adMobBannerAd.getClass();
        Network network = Network.ADMOB;
        AdView adView = this.adView;
        // The view's response info may be null, and then the source name stays null. The same
        // info, possibly null, is stored in NetworkInfo.
        ResponseInfo responseInfo = adView.getResponseInfo();
        String adSourceName = null;
        if (responseInfo != null) {
            AdapterResponseInfo loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
            if (loadedAdapterResponseInfo != null) {
                adSourceName = loadedAdapterResponseInfo.getAdSourceName();
            }
        }
        this.bannerListener.onAdLoaded(new LoadedAd(adMobBannerAd, adView, this.bannerListener, new NetworkInfo(network, adSourceName, adView.getResponseInfo())));
    }
}
