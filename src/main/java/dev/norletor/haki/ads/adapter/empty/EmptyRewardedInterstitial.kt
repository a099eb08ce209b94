/*
 * Empty fullscreen ad that satisfies RewardedInterstitialAd, with its type fixed as
 * REWARDED_INTERSTITIAL.
 */
package dev.norletor.haki.ads.adapter.empty

import dev.norletor.haki.ads.base.AdType
import fullscreen.RewardedInterstitialAd

class EmptyRewardedInterstitial : EmptyFullscreen(), RewardedInterstitialAd {

    @Suppress("NewApi")
    final override fun type() = AdType.REWARDED_INTERSTITIAL

}
