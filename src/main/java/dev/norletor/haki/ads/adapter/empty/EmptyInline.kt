/*
 * Base for empty inline ads, built on EmptyAd(null), with BANNER as the type subclasses can
 * override.
 */
package dev.norletor.haki.ads.adapter.empty

import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.EmptyAd

open class EmptyInline : EmptyAd(null) {

    @Suppress("NewApi")
    override fun type() = AdType.BANNER
}
