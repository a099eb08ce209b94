/*
 * A listener that ignores every AdListener2 callback, only rejecting a null argument for loaded,
 * failed-load, click, dismiss and impression. PreloadInvoker uses it as the first listener when
 * merging with its completion callback.
 */
package app.ads.fullscreen;

import com.bumptech.glide.d_2;
import io.supa.rest.Intrinsics;

public final class EmptyAdListener implements AdListener2 {
    @Override
    public final void onAdLoaded(LoadedAd result) {
        Intrinsics.checkNotNullParameter(result, "result");
    }

    /**
     * Show start, show failure, reward, result and revenue take no null check at all.
     */
    @Override
    public final void onAdShowStart(LoadSuccess result) {
    }

    @Override
    public final void onAdLoadFailed(LoadFailure error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public final void onAdShown(FailedAd2 error) {
    }

    @Override
    public final void onAdClicked(BaseHakiAd hakiAd) {
        Intrinsics.checkNotNullParameter(hakiAd, "hakiAd");
    }

    @Override
    public final void onAdDismissed(BaseHakiAd hakiAd) {
        Intrinsics.checkNotNullParameter(hakiAd, "hakiAd");
    }

    @Override
    public final void onAdImpression(BaseHakiAd hakiAd) {
        Intrinsics.checkArgumentNotNull(hakiAd);
    }

    @Override
    public final void onUserRewarded(Object data) {
    }

    @Override
    public final void onResultReady(AdRequestOutcome result) {
    }

    @Override
    public final void onRevenuePaid(d_2 revenue) {
    }
}
