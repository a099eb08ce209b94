/*
 * Reports load results for AppLovin banner views and inherits click handling from
 * NativeAdListenerBase. It keeps the MaxAdView it was attached to, so a successful load can hand
 * that view to the listener.
 */
package ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

import dev.norletor.haki.ads.base.Network;

import app.ads.fullscreen.AdErrorCode;
import app.ads.fullscreen.AdListener;
import app.ads.fullscreen.AdListener2;
import app.ads.fullscreen.ApplovinError;
import app.ads.fullscreen.LoadFailure;
import app.ads.fullscreen.LoadedAd;
import app.ads.fullscreen.NetworkInfo;

import io.supa.rest.b;

public final class BannerAdListener
extends NativeAdListenerBase {
    public final MaxAdView adView;
    public final AdListener2 callback3;
    public final AppLovinBannerAd owner;

    public BannerAdListener(AppLovinBannerAd appLovinBannerAd, AdListener adListener, MaxAdView maxAdView) {
        super(appLovinBannerAd, adListener);
        this.owner = appLovinBannerAd;
        this.callback3 = adListener;
        this.adView = maxAdView;
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        b.q(adUnitId, "p0");
        b.q(maxError, "p1");
        AdErrorCode adErrorCode = AdErrorCode.NETWORK_LOAD_FAILED;
        // The error text here is the first callback argument, the ad unit id, rather than the
        // MaxError message that the native listener uses.
        ApplovinError applovinError = new ApplovinError(adUnitId, maxError);
        this.owner.getClass();
        this.callback3.onAdLoadFailed(new LoadFailure(this.owner, adErrorCode, applovinError, maxError, this.callback3, new NetworkInfo(Network.APPLOVIN, null, maxError)));
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        b.q(maxAd, "p0");
        this.owner.getClass();
        // The result carries the MaxAdView stored at construction; maxAd only supplies the
        // mediated network name for NetworkInfo. The listener is called without a null check.
        this.callback3.onAdLoaded(new LoadedAd(this.owner, this.adView, this.callback3, new NetworkInfo(Network.APPLOVIN, maxAd.getNetworkName(), maxAd)));
    }
}
