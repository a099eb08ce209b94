/*
 * Empty fullscreen ad that satisfies InterstitialAd; its final type is INTERSTITIAL, the same as
 * the base default.
 */
package dev.norletor.haki.ads.adapter.empty

import dev.norletor.haki.ads.base.AdType
import fullscreen.InterstitialAd

class EmptyInterstitial : EmptyFullscreen(), InterstitialAd {

    @Suppress("NewApi")
    final override fun type() = AdType.INTERSTITIAL

}
