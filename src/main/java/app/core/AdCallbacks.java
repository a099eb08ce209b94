/*
 * Adapts the ad event listener interface to two plain actions supplied by the caller. The action
 * held as onClosed runs when a show starts, and the one held as onLoaded runs when the ad is
 * clicked. Every other event either null-checks its argument or does nothing, so loads, failures,
 * dismissals, impressions, rewards and revenue have no effect here.
 */
package app.core;

import ads.AdEventListener;
import app.ads.fullscreen.AdRequestOutcome;
import app.ads.fullscreen.BaseHakiAd;
import app.ads.fullscreen.FailedAd2;
import app.ads.fullscreen.LoadFailure;
import app.ads.fullscreen.LoadSuccess;
import app.ads.fullscreen.LoadedAd;

import functions.Action;
import kotlin.jvm.internal.Intrinsics;


public final class AdCallbacks implements AdEventListener {
    public final Action onClosed;
    public final Action onLoaded;

    public AdCallbacks(Action onLoaded, Action onClosed) {
        this.onLoaded = onLoaded;
        this.onClosed = onClosed;
    }

    @Override
    public final void onAdLoaded(LoadedAd result) {
        Intrinsics.checkNotNullParameter(result, "result");
    }

    @Override
    public final void onAdLoadFailed(LoadFailure error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public final void onAdShown(FailedAd2 ad) {
    }

    @Override
    public final void onAdShowStart(LoadSuccess ad) {
        // The onClosed action fires at show start; onAdDismissed below calls neither action.
        this.onClosed.invoke();
    }

    @Override
    public final void onAdDismissed(BaseHakiAd hakiAd) {
        Intrinsics.checkNotNullParameter(hakiAd, "hakiAd");
    }

    @Override
    public final void onAdClicked(BaseHakiAd hakiAd) {
        Intrinsics.checkNotNullParameter(hakiAd, "hakiAd");
        // A click is the only event that runs the onLoaded action.
        this.onLoaded.invoke();
    }

    @Override
    public final void onAdImpression(BaseHakiAd hakiAd) {
        Intrinsics.checkNotNull(hakiAd);
    }

    @Override
    public final void onUserRewarded(Object reward) {
    }

    @Override
    public final void onRevenuePaid(com.bumptech.glide.d_2 value) {
    }

    @Override
    public final void onResultReady(AdRequestOutcome result) {
    }
}
