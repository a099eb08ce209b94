/*
 * Rewarded interstitial format that reuses RewardedAdapter's MaxRewardedAd loading and showing,
 * differing only in reporting REWARDED_INTERSTITIAL.
 */
package ads.applovin;

import dev.norletor.haki.ads.base.AdType;

import app.ads.formats.RewardedInterstitialAd;

public final class RewardedInterstitialAdapter
extends RewardedAdapter
implements RewardedInterstitialAd {
    public RewardedInterstitialAdapter(String unitId) {
        super(unitId);
    }

    @Override
    public final AdType type() {
        return AdType.REWARDED_INTERSTITIAL;
    }
}
