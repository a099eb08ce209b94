/*
 * Turns AppLovin MAX native ad load results into LoadedAd or LoadFailure calls on the app
 * listener, with clicks handled by the inherited base. Only the native-specific callbacks do work;
 * the banner-style onAdLoaded and onAdLoadFailed just check their arguments. On success, the
 * rendered native view, when present, gets an action tied to the listener and ad before the result
 * is sent.
 */
package ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import dev.norletor.haki.ads.base.Network;

import app.ads.fullscreen.AdErrorCode;
import app.ads.fullscreen.AdListener;
import app.ads.fullscreen.AdListener2;
import app.ads.fullscreen.ApplovinError;
import app.ads.fullscreen.LoadFailure;
import app.ads.fullscreen.LoadedAd;
import app.ads.fullscreen.NetworkInfo;

import app.lambdas.AdCallbackLambdas;

import app.views.AdViewUtils;

import io.supa.rest.b;

public final class NativeAdListener
extends NativeAdListenerBase {
    public final AppLovinNativeAd ad3;
    public final AdListener2 callback4;

    public NativeAdListener(AppLovinNativeAd appLovinNativeAd, AdListener adListener) {
        super(appLovinNativeAd, adListener);
        this.ad3 = appLovinNativeAd;
        this.callback4 = adListener;
    }

    /**
     * Native load failures arrive through onNativeAdLoadFailed, so this path reports nothing.
     */
    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        b.q(adUnitId, "p0");
        b.q(maxError, "p1");
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        b.q(maxAd, "p0");
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError maxError) {
        b.q(adUnitId, "adUnitId");
        b.q(maxError, "error");
        // Unlike the banner listener, the error text is the MaxError message. The NetworkInfo
        // carries no network name, and the listener is called without a null check.
        AdErrorCode adErrorCode = AdErrorCode.NETWORK_LOAD_FAILED;
        String message = maxError.getMessage();
        b.p(message, "getMessage(...)");
        ApplovinError applovinError = new ApplovinError(message, maxError);
        this.ad3.getClass();
        this.callback4.onAdLoadFailed(new LoadFailure(this.ad3, adErrorCode, applovinError, maxError, this.callback4, new NetworkInfo(Network.APPLOVIN, null, maxError)));
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        b.q(maxAd, "nativeAd");
        AppLovinNativeAd appLovinNativeAd = this.ad3;
        AdListener2 adListener2 = this.callback4;
        // The view may be null; the load is still reported, only without the attached action.
        if (maxNativeAdView != null) {
            AdViewUtils.attachAction(maxNativeAdView, new AdCallbackLambdas(8, adListener2, appLovinNativeAd));
        }
        // the loaded result carries the ad together with its rendered view
        we.i_2 adWithView = new we.i_2(maxAd, maxNativeAdView);
        appLovinNativeAd.getClass();
        adListener2.onAdLoaded(new LoadedAd(appLovinNativeAd, adWithView, adListener2, new NetworkInfo(Network.APPLOVIN, maxAd.getNetworkName(), maxAd)));
    }
}
