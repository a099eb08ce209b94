/*
 * Empty collapsible banner that reports the bottom variant, never the top one.
 */
package com.android.haki.ads.adapter.empty

import C2.CollapsibleBannerAd

import com.android.haki.ads.base.AdType

class EmptyBannerCollapsible : EmptyInline(), CollapsibleBannerAd {
    /**
     * With this type, collapsiblePosition resolves to "bottom".
     */
    override fun type(): AdType = AdType.BANNER_COLLAPSIBLE_BOTTOM
}
