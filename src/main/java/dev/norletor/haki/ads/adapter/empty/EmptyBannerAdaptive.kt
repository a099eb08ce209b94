/*
 * Empty inline ad that satisfies AdaptiveBannerAd, with its type fixed as BANNER_ADAPTIVE.
 */
package dev.norletor.haki.ads.adapter.empty

import bb.AdaptiveBannerAd
import dev.norletor.haki.ads.base.AdType

class EmptyBannerAdaptive : EmptyInline(), AdaptiveBannerAd {

    @Suppress("NewApi")
    final override fun type() = AdType.BANNER_ADAPTIVE
}
