/*
 * Empty inline ad that reports the BANNER_ADAPTIVE type to callers.
 */
package com.android.haki.ads.adapter.empty

import C2.AdaptiveBannerAd

import com.android.haki.ads.base.AdType

class EmptyBannerAdaptive : EmptyInline(), AdaptiveBannerAd {
    override fun type(): AdType = AdType.BANNER_ADAPTIVE
}
