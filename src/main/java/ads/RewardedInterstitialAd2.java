/*
 * Wraps a rewarded-interstitial unit in FullscreenAdBase, backed by an empty rewarded-interstitial
 * fallback, and always reports the type REWARDED_INTERSTITIAL.
 */
package ads;

import dev.norletor.haki.ads.adapter.empty.EmptyRewardedInterstitial;
import dev.norletor.haki.ads.base.AdType;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedInterstitialAd2 extends FullscreenAdBase implements fullscreen.RewardedInterstitialAd {

    /**
     * Only bit 0 of mask matters. When it is set, an EmptyRewardedInterstitial stands in for the
     * passed unit, so NetworkAdUnits' (null, 3) never stores the null.
     */
    public RewardedInterstitialAd2(fullscreen.RewardedInterstitialAd rewardedInterstitialAd, int mask) {
        this((mask & 1) != 0 ? new EmptyRewardedInterstitial() : rewardedInterstitialAd, new EmptyRewardedInterstitial());
    }

    @Override
    public final AdType type() {
        return AdType.REWARDED_INTERSTITIAL;
    }

    public RewardedInterstitialAd2(fullscreen.RewardedInterstitialAd unit, fullscreen.RewardedInterstitialAd fallback) {
        super(unit, fallback);
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(fallback, "fallback");
    }

}
