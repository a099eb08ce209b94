/*
 * Empty inline ad that reports the BANNER_ADAPTIVE_RECTANGLE type, so isBannerRectangle() holds.
 */
package com.android.haki.ads.adapter.empty

import C2.AdaptiveRectangleBannerAd

import com.android.haki.ads.base.AdType

class EmptyBannerAdaptiveRectangle : EmptyInline(), AdaptiveRectangleBannerAd {
    override fun type(): AdType = AdType.BANNER_ADAPTIVE_RECTANGLE
}
