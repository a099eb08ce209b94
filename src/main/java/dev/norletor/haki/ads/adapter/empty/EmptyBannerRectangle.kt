/*
 * Empty inline ad that satisfies RectangleBannerAd, with its type fixed as BANNER_RECTANGLE.
 */
package dev.norletor.haki.ads.adapter.empty

import bb.RectangleBannerAd
import dev.norletor.haki.ads.base.AdType

class EmptyBannerRectangle : EmptyInline(), RectangleBannerAd {

    @Suppress("NewApi")
    final override fun type() = AdType.BANNER_RECTANGLE
}
