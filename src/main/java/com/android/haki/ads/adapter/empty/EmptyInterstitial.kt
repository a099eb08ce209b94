/*
 * Empty fullscreen ad that reports the INTERSTITIAL type to callers.
 */
package com.android.haki.ads.adapter.empty

import C2.InterstitialAd

import com.android.haki.ads.base.AdType

class EmptyInterstitial : EmptyFullscreen(), InterstitialAd {
    override fun type(): AdType = AdType.INTERSTITIAL
}
