/*
 * Translates AppLovin MAX full-screen display, click, dismiss and reward events into calls on the
 * app's own listener. Click, display and dismiss events report the wrapped ad object, not the
 * SDK's MaxAd. Each forwarding method reads the listener field and returns quietly when it is
 * null, so an ad can be shown without a listener. Load results are not handled here; the concrete
 * subclass supplies them.
 */
package ads.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import app.ads.fullscreen.AdErrorCode;
import app.ads.fullscreen.AdListener;
import app.ads.fullscreen.AdListener2;
import app.ads.fullscreen.ApplovinError;
import app.ads.fullscreen.FailedAd2;
import app.ads.fullscreen.LoadSuccess;

import io.supa.rest.b;

public abstract class AbstractRewardedListener
implements MaxRewardedAdListener {
    /**
     * Wrapped ad that click, display and dismiss events report in place of the SDK's MaxAd; set
     * once in the constructor and shared by every callback.
     */
    public final FullscreenAdBase ad;
    public final AdListener2 callback;

    public AbstractRewardedListener(FullscreenAdBase fullscreenAdBase, AdListener adListener) {
        this.ad = fullscreenAdBase;
        this.callback = adListener;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        b.q(maxAd, "p0");
        AdListener2 adListener2 = this.callback;
        if (adListener2 != null) {
            adListener2.onAdClicked(this.ad);
        }
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        b.q(maxAd, "p0");
        b.q(maxError, "error");
        AdListener2 adListener2 = this.callback;
        if (adListener2 == null) return;
        // A display failure is reported through onAdShown as a FailedAd2 with SHOW_FAILED,
        // carrying the SDK message together with the raw MaxError.
        AdErrorCode adErrorCode = AdErrorCode.SHOW_FAILED;
        String message = maxError.getMessage();
        b.p(message, "getMessage(...)");
        adListener2.onAdShown(new FailedAd2(this.ad, adErrorCode, new ApplovinError(message, maxError)));
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        b.q(maxAd, "p0");
        FullscreenAdBase fullscreenAdBase = this.ad;
        AdListener2 adListener2 = this.callback;
        if (adListener2 != null) {
            // Display raises two events in order: show start with a LoadSuccess that holds no
            // payload, then an impression for the same ad.
            adListener2.onAdShowStart(new LoadSuccess(fullscreenAdBase, null));
        }
        if (adListener2 == null) return;
        adListener2.onAdImpression(fullscreenAdBase);
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        b.q(maxAd, "p0");
        AdListener2 adListener2 = this.callback;
        if (adListener2 == null) return;
        adListener2.onAdDismissed(this.ad);
    }

    /**
     * Video start and completion produce no listener call; within this class the reward reaches
     * the listener only through onUserRewarded.
     */
    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        b.q(maxAd, "p0");
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
        b.q(maxAd, "p0");
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        b.q(maxAd, "p0");
        b.q(maxReward, "reward");
        AdListener2 adListener2 = this.callback;
        if (adListener2 == null) return;
        // The SDK's MaxReward is forwarded unchanged, so the listener reads the reward amount and
        // label from it directly.
        adListener2.onUserRewarded(maxReward);
    }
}
