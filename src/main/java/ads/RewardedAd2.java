/*
 * Wraps a rewarded ad unit in FullscreenAdBase with an empty rewarded fallback and always reports
 * the type REWARDED.
 */
package ads;

import dev.norletor.haki.ads.adapter.empty.EmptyRewarded;
import dev.norletor.haki.ads.base.AdType;

import fullscreen.RewardedAd;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedAd2 extends FullscreenAdBase implements RewardedAd {

    /**
     * Setting bit 0 of mask replaces the given unit with an EmptyRewarded. Any other mask keeps
     * the unit, and the fallback is always an EmptyRewarded.
     */
    public RewardedAd2(RewardedAd rewardedAd, int mask) {
        this((mask & 1) != 0 ? new EmptyRewarded() : rewardedAd, new EmptyRewarded());
    }

    @Override
    public final AdType type() {
        return AdType.REWARDED;
    }

    public RewardedAd2(RewardedAd unit, RewardedAd fallback) {
        super(unit, fallback);
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(fallback, "fallback");
    }
}
