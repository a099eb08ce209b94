/*
 * Empty fullscreen ad that reports the REWARDED type to callers.
 */
package com.android.haki.ads.adapter.empty

import C2.RewardedAd

import com.android.haki.ads.base.AdType

class EmptyRewarded : EmptyFullscreen(), RewardedAd {
    override fun type(): AdType = AdType.REWARDED
}
