package fullscreen

import ads.Ad
import java.util.concurrent.atomic.AtomicBoolean

/** A full-screen ad (interstitial, rewarded, app-open). */
interface FullscreenAd : Ad {
    companion object {
        /** Set while a full-screen ad is on screen (or being fetched to be shown). */
        @JvmField
        val showing = AtomicBoolean(false)
    }
}

interface InterstitialAd : FullscreenAd
interface RewardedAd : FullscreenAd
interface RewardedInterstitialAd : FullscreenAd
interface AppOpenAd : FullscreenAd
