/*
 * Declares the full-screen ad kinds and one process-wide flag, held in a StateFlow, for whether
 * such an ad is showing.
 */
package fullscreen

import ads.Ad
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A full-screen ad (interstitial, rewarded, app-open). */
interface FullscreenAd : Ad {
    companion object {
        /** Set while a full-screen ad is on screen (or being fetched to be shown). */
        @JvmField
        val showing = ShowingFlag()
    }
}

interface InterstitialAd : FullscreenAd
interface RewardedAd : FullscreenAd
interface RewardedInterstitialAd : FullscreenAd
interface AppOpenAd : FullscreenAd

/** Whether a full-screen ad is on screen; [flow] lets inline ads hide meanwhile. */
class ShowingFlag {
    private val state = MutableStateFlow(false)
    /**
     * Exposed read-only; only set changes the value.
     */
    val flow: StateFlow<Boolean> get() = state
    fun get(): Boolean = state.value
    /**
     * StateFlow skips a value equal to the current one, so setting true twice emits once.
     */
    fun set(value: Boolean) {
        state.value = value
    }
}
