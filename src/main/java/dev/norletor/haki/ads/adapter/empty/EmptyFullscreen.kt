/*
 * Base for empty fullscreen ads, built on EmptyAd(null). The tag is final for every subclass,
 * while the INTERSTITIAL type can be overridden.
 */
package dev.norletor.haki.ads.adapter.empty

import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.EmptyAd

open class EmptyFullscreen : EmptyAd(null) {

    @Suppress("NewApi", "KotlinDeprecation")
    final override fun tag() = "EmptyFullscreen"

    @Suppress("NewApi")
    override fun type() = AdType.INTERSTITIAL

    class TimebaseIgnored : EmptyFullscreen()
    class TimebaseStepIgnored : EmptyFullscreen()
    class InstantStepIgnored : EmptyFullscreen()

}
