package app.ads.fullscreen;

import com.bumptech.glide.d_2;

/**
 * Callbacks for one ad's lifecycle. The implementations here either switch on a mode or do
 * nothing.
 */
public interface AdListener2 {
    void onAdShowStart(LoadSuccess result);
    void onAdLoadFailed(LoadFailure error);
    void onAdClicked(BaseHakiAd hakiAd);
    void onUserRewarded(Object data);
    void onAdShown(FailedAd2 error);
    void onAdDismissed(BaseHakiAd hakiAd);
    void onAdImpression(BaseHakiAd hakiAd);
    void onResultReady(AdRequestOutcome result);
    void onAdLoaded(LoadedAd result);
    void onRevenuePaid(d_2 revenue);

    /** The show-failure callback under the name CompositeAdListener uses (same event as onAdShown). */
    default void onAdShowFailed(FailedAd2 error) {
        onAdShown(error);
    }

    /** Revenue under its kinds' base name; the same event as onRevenuePaid(d_2). */
    default void onRevenuePaid(com.bumptech.glide.AdRevenue revenue) {
        onRevenuePaid((d_2) revenue);
    }
}
