/*
 * One load listener shared by the app-open, interstitial and rewarded adapters. Each constructor
 * records a kind code, the owning adapter and the SDK ad object, and both load callbacks switch on
 * that code. A successful load gives the listener a LoadedAd holding the SDK ad, cast back to its
 * concrete type, plus a NetworkInfo naming the mediated network. A failure gives it a LoadFailure
 * with NETWORK_LOAD_FAILED. Display, click and reward events go to the inherited handlers, but the
 * load callbacks call the listener without a null check, so loading needs a listener.
 */
package ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;

import dev.norletor.haki.ads.base.Network;

import app.ads.fullscreen.AdErrorCode;
import app.ads.fullscreen.AdListener;
import app.ads.fullscreen.AdListener2;
import app.ads.fullscreen.ApplovinError;
import app.ads.fullscreen.LoadFailure;
import app.ads.fullscreen.LoadedAd;
import app.ads.fullscreen.NetworkInfo;

import io.supa.rest.b;

public final class AdLoadListener extends AbstractRewardedListener {
    // 0 = app open, 1 = interstitial, 2 = rewarded
    public final int kind;
    /**
     * Same adapter as the superclass field; load results name it as their owner.
     */
    public final FullscreenAdBase owner;
    public final AdListener2 callback2;
    /**
     * SDK ad object whose runtime type must match kind, because onAdLoaded casts it back and a
     * mismatch would throw ClassCastException.
     */
    public final Object ad2;

    public AdLoadListener(AppOpenAdapter appOpenAdapter, AdListener adListener, MaxAppOpenAd maxAppOpenAd) {
        super(appOpenAdapter, adListener);
        this.kind = 0;
        this.owner = appOpenAdapter;
        this.callback2 = adListener;
        this.ad2 = maxAppOpenAd;
    }

    @Override
    public final void onAdLoadFailed(String errorMsg, MaxError maxError) {
        int kind = this.kind;
        FullscreenAdBase owner = this.owner;
        AdListener2 callback = this.callback2;
        // Every kind builds the same LoadFailure. It holds the owner, an ApplovinError made from
        // the first callback string and the MaxError, the raw MaxError, the listener, and a
        // NetworkInfo with no network name.
        switch (kind) {
            default: {
                b.q(errorMsg, "errorMsg");
                b.q(maxError, "error");
                callback.onAdLoadFailed(new LoadFailure(owner, AdErrorCode.NETWORK_LOAD_FAILED, new ApplovinError(errorMsg, maxError), maxError, callback, new NetworkInfo(Network.APPLOVIN, null, maxError)));
                return;
            }
            case 1: {
                b.q(errorMsg, "errorMsg");
                b.q(maxError, "error");
                callback.onAdLoadFailed(new LoadFailure(owner, AdErrorCode.NETWORK_LOAD_FAILED, new ApplovinError(errorMsg, maxError), maxError, callback, new NetworkInfo(Network.APPLOVIN, null, maxError)));
                return;
            }
            case 0:
        }
        b.q(errorMsg, "errorMsg");
        b.q(maxError, "error");
        callback.onAdLoadFailed(new LoadFailure(owner, AdErrorCode.NETWORK_LOAD_FAILED, new ApplovinError(errorMsg, maxError), maxError, callback, new NetworkInfo(Network.APPLOVIN, null, maxError)));
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        int kind = this.kind;
        FullscreenAdBase owner = this.owner;
        AdListener2 callback = this.callback2;
        Object ad = this.ad2;
        // Kind 2 takes the default branch and kind 0 falls through to the code after the switch.
        // For example, an interstitial listener (kind 1) casts ad2 to MaxInterstitialAd and puts
        // maxAd.getNetworkName() into its NetworkInfo.
        switch (kind) {
            default: {
                b.q(maxAd, "maxAd");
                callback.onAdLoaded(new LoadedAd(owner, (MaxRewardedAd) ad, callback, new NetworkInfo(Network.APPLOVIN, maxAd.getNetworkName(), maxAd)));
                return;
            }
            case 1: {
                b.q(maxAd, "maxAd");
                callback.onAdLoaded(new LoadedAd(owner, (MaxInterstitialAd) ad, callback, new NetworkInfo(Network.APPLOVIN, maxAd.getNetworkName(), maxAd)));
                return;
            }
            case 0:
        }
        b.q(maxAd, "maxAd");
        callback.onAdLoaded(new LoadedAd(owner, (MaxAppOpenAd) ad, callback, new NetworkInfo(Network.APPLOVIN, maxAd.getNetworkName(), maxAd)));
    }

    /**
     * Interstitial variant: kind 1, so onAdLoaded casts ad2 to MaxInterstitialAd.
     */
    public AdLoadListener(InterstitialAdapter interstitialAdapter, AdListener adListener, MaxInterstitialAd maxInterstitialAd) {
        super(interstitialAdapter, adListener);
        this.kind = 1;
        this.owner = interstitialAdapter;
        this.callback2 = adListener;
        this.ad2 = maxInterstitialAd;
    }

    /**
     * Rewarded variant: kind 2, handled by the default branches, which also serve the rewarded
     * interstitial adapter since it extends RewardedAdapter.
     */
    public AdLoadListener(RewardedAdapter rewardedAdapter, AdListener adListener, MaxRewardedAd maxRewardedAd) {
        super(rewardedAdapter, adListener);
        this.kind = 2;
        this.owner = rewardedAdapter;
        this.callback2 = adListener;
        this.ad2 = maxRewardedAd;
    }
}
