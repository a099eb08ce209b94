/*
 * Empty banner ad that reports the plain BANNER type.
 */
package com.android.haki.ads.adapter.empty

import C2.BannerAd

import com.android.haki.ads.base.AdType

class EmptyBanner : EmptyInline(), BannerAd {
    override fun type(): AdType = AdType.BANNER
}
