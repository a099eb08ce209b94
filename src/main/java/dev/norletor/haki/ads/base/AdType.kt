/*
 * Lists the ad formats, each with a string id equal to its name. The predicates group them into
 * banner, collapsible, inline, fullscreen and rewarded families, and isSameType compares two
 * formats by family, not by exact value.
 */
package dev.norletor.haki.ads.base

import androidx.annotation.Keep

@Keep
enum class AdType(val id: String) {
    /**
     * EmptyAd reports this format from type().
     */
    UNDEFINED("UNDEFINED"),

    BANNER("BANNER"),
    BANNER_ADAPTIVE("BANNER_ADAPTIVE"),
    BANNER_RECTANGLE("BANNER_RECTANGLE"),
    BANNER_COLLAPSIBLE_TOP("BANNER_COLLAPSIBLE_TOP"),
    BANNER_COLLAPSIBLE_BOTTOM("BANNER_COLLAPSIBLE_BOTTOM"),

    NATIVE("NATIVE"),
    INTERSTITIAL("INTERSTITIAL"),
    APP_OPEN("APP_OPEN"),

    REWARDED("REWARDED"),
    REWARDED_INTERSTITIAL("REWARDED_INTERSTITIAL"),
    ;

    companion object

    /**
     * Returns a new EmptyAd on each call; showing it completes at once with NO_FILL.
     */
    fun dummyAd() = EmptyAd()

    /**
     * Only BANNER_COLLAPSIBLE_TOP yields "top". Every other value yields "bottom", even formats
     * that are not collapsible.
     */
    val collapsiblePosition: String
        get() = when (this) {
            BANNER_COLLAPSIBLE_TOP -> "top"
            else -> "bottom"
        }

    fun isBanner(): Boolean {
        return this == BANNER || this == BANNER_ADAPTIVE || this == BANNER_RECTANGLE
                || this == BANNER_COLLAPSIBLE_TOP || this == BANNER_COLLAPSIBLE_BOTTOM
    }

    fun isBannerRectangle(): Boolean = this == BANNER_RECTANGLE

    fun isCollapsible(): Boolean {
        return this == BANNER_COLLAPSIBLE_TOP || this == BANNER_COLLAPSIBLE_BOTTOM
    }

    fun isFullscreen() = this == INTERSTITIAL || this == APP_OPEN ||
            this == REWARDED || this == REWARDED_INTERSTITIAL

    fun isInline(): Boolean = isBanner() || isNative()

    fun isNative() = this == NATIVE

    fun isRewarded() = this == REWARDED || this == REWARDED_INTERSTITIAL

    /**
     * Compares by family, for example INTERSTITIAL with REWARDED gives true, BANNER with NATIVE
     * gives true, and BANNER with APP_OPEN gives false. UNDEFINED with UNDEFINED gives false,
     * because UNDEFINED is neither fullscreen nor inline.
     */
    fun isSameType(ad: AdType?): Boolean {
        if (ad == null) return false
        if (isFullscreen() && ad.isFullscreen()) return true
        if (isInline() && ad.isInline()) return true
        return false
    }
}
