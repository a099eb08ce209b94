/*
 * Reports an AdMob load failure for an AdMobNativeAd unit and inherits click and impression
 * forwarding from BannerListenerBase. Unlike BannerListener, it sends the same LoadFailure twice:
 * first to onAdLoadFailed, then to onResultReady. It does not override onAdLoaded.
 */
package ads.admob;

import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

import dev.norletor.haki.ads.base.Network;

import kotlin.jvm.internal.Intrinsics;

import app.ads.fullscreen.AdErrorCode;
import app.ads.fullscreen.AdListener2;
import app.ads.fullscreen.AdmobError;
import app.ads.fullscreen.LoadFailure;
import app.ads.fullscreen.NetworkInfo;

public final class BannerFailListener extends BannerListenerBase {
    /**
     * This is the object also passed to the base constructor, kept here with its concrete type so
     * the LoadFailure can be built with it.
     */
    public final AdMobNativeAd nativeAd;
    public final AdListener2 adListener;

    public BannerFailListener(AdMobNativeAd adMobNativeAd, AdListener2 adListener) {
        super(adMobNativeAd, adListener);
        this.nativeAd = adMobNativeAd;
        this.adListener = adListener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        AdErrorCode adErrorValue;
        Intrinsics.checkNotNullParameter(adError, "adError");
        // Error code 3 maps to NETWORK_NO_FILL, and any other code maps to NETWORK_LOAD_FAILED.
        if (adError.getCode() == 3) {
            adErrorValue = AdErrorCode.NETWORK_NO_FILL;
        } else {
            adErrorValue = AdErrorCode.NETWORK_LOAD_FAILED;
        }
        String message = adError.getMessage();
        Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
        AdmobError admobError = new AdmobError(message, adError);
        AdMobNativeAd adMobNativeAd = this.nativeAd;
        // Dereferences nativeAd, so a null one fails here with NullPointerException before either
        // listener call.
        adMobNativeAd.getClass();
        Network network = Network.ADMOB;
        ResponseInfo responseInfo = adError.getResponseInfo();
        String adSourceName = null;
        // The source name stays null when the error carries no response info or no loaded adapter.
        if (responseInfo != null) {
            AdapterResponseInfo loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
            if (loadedAdapterResponseInfo != null) {
                adSourceName = loadedAdapterResponseInfo.getAdSourceName();
            }
        }
        LoadFailure loadFailure = new LoadFailure(adMobNativeAd, adErrorValue, admobError, adError, this.adListener, new NetworkInfo(network, adSourceName, adError.getResponseInfo()));
        // The order is fixed: onAdLoadFailed runs first, then onResultReady, and both receive the
        // same LoadFailure object.
        this.adListener.onAdLoadFailed(loadFailure);
        this.adListener.onResultReady(loadFailure);
    }
}
