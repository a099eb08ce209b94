/*
 * Empty fullscreen ad that satisfies RewardedAd, with its type fixed as REWARDED.
 */
package dev.norletor.haki.ads.adapter.empty

import dev.norletor.haki.ads.base.AdType
import fullscreen.RewardedAd

class EmptyRewarded : EmptyFullscreen(), RewardedAd {

    @Suppress("NewApi")
    final override fun type() = AdType.REWARDED

}
