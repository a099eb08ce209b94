/*
 * Empty inline ad that satisfies CollapsibleBannerAd; its final type is BANNER_COLLAPSIBLE_BOTTOM.
 */
package dev.norletor.haki.ads.adapter.empty

import bb.CollapsibleBannerAd
import dev.norletor.haki.ads.base.AdType

class EmptyBannerCollapsible : EmptyInline(), CollapsibleBannerAd {

    @Suppress("NewApi")
    final override fun type() = AdType.BANNER_COLLAPSIBLE_BOTTOM
}
