/*
 * Empty inline ad that satisfies BannerAd, with its type fixed as BANNER.
 */
package dev.norletor.haki.ads.adapter.empty

import bb.BannerAd
import dev.norletor.haki.ads.base.AdType

class EmptyBanner : EmptyInline(), BannerAd {

    @Suppress("NewApi")
    final override fun type() = AdType.BANNER
}
