/*
 * Lists every ad format as an enum entry, with a parallel _LITE entry for each format except
 * EMPTY. The classification methods group the entries into inline (banner or native) and
 * fullscreen. They can also test for collapsible, rectangle and rewarded. lite() moves a base
 * entry to its _LITE twin, and the family checks treat both twins alike.
 */
package com.android.haki.ads.base

import androidx.annotation.Keep

@Keep
enum class AdType(
    val id: String,
) {
    /**
     * Enum placement cho trường hợp bị disable thameo config (disable bằng
     * placement.json hoặc trên remote)
     */
    EMPTY("EMPTY"),
    /**
     * Each id string is identical to its entry's constant name.
     */
    BANNER("BANNER"),
    BANNER_LITE("BANNER_LITE"),
    BANNER_ADAPTIVE("BANNER_ADAPTIVE"),
    BANNER_ADAPTIVE_LITE("BANNER_ADAPTIVE_LITE"),
    BANNER_ADAPTIVE_RECTANGLE("BANNER_ADAPTIVE_RECTANGLE"),
    BANNER_ADAPTIVE_RECTANGLE_LITE("BANNER_ADAPTIVE_RECTANGLE_LITE"),
    BANNER_COLLAPSIBLE_TOP("BANNER_COLLAPSIBLE_TOP"),
    BANNER_COLLAPSIBLE_TOP_LITE("BANNER_COLLAPSIBLE_TOP_LITE"),
    BANNER_COLLAPSIBLE_BOTTOM("BANNER_COLLAPSIBLE_BOTTOM"),
    BANNER_COLLAPSIBLE_BOTTOM_LITE("BANNER_COLLAPSIBLE_BOTTOM_LITE"),
    NATIVE("NATIVE"),
    NATIVE_LITE("NATIVE_LITE"),
    INTERSTITIAL("INTERSTITIAL"),
    INTERSTITIAL_LITE("INTERSTITIAL_LITE"),
    APP_OPEN("APP_OPEN"),
    APP_OPEN_LITE("APP_OPEN_LITE"),
    REWARDED("REWARDED"),
    REWARDED_LITE("REWARDED_LITE");

    /**
     * True for the nine _LITE entries only, and false for EMPTY and every base entry.
     */
    fun isLite(): Boolean =
        when (this) {
            BANNER_LITE,
            BANNER_ADAPTIVE_LITE,
            BANNER_ADAPTIVE_RECTANGLE_LITE,
            BANNER_COLLAPSIBLE_TOP_LITE,
            BANNER_COLLAPSIBLE_BOTTOM_LITE,
            NATIVE_LITE,
            INTERSTITIAL_LITE,
            APP_OPEN_LITE,
            REWARDED_LITE,
            -> true

            else -> false
        }

    /**
     * Maps a base entry to its twin; entries that are already lite, and EMPTY, return themselves,
     * e.g. NATIVE gives NATIVE_LITE, and NATIVE_LITE gives NATIVE_LITE.
     */
    fun lite(): AdType =
        when (this) {
            BANNER -> BANNER_LITE
            BANNER_ADAPTIVE -> BANNER_ADAPTIVE_LITE
            BANNER_ADAPTIVE_RECTANGLE -> BANNER_ADAPTIVE_RECTANGLE_LITE
            BANNER_COLLAPSIBLE_TOP -> BANNER_COLLAPSIBLE_TOP_LITE
            BANNER_COLLAPSIBLE_BOTTOM -> BANNER_COLLAPSIBLE_BOTTOM_LITE
            NATIVE -> NATIVE_LITE
            INTERSTITIAL -> INTERSTITIAL_LITE
            APP_OPEN -> APP_OPEN_LITE
            REWARDED -> REWARDED_LITE
            else -> this
        }

    /**
     * False for EMPTY and for the six fullscreen entries.
     */
    fun isInline(): Boolean = isBanner() || isNative()

    /**
     * Covers the ten banner entries, counting both base and lite variants.
     */
    fun isBanner(): Boolean =
        this == BANNER || this == BANNER_ADAPTIVE || this == BANNER_ADAPTIVE_RECTANGLE ||
            this == BANNER_COLLAPSIBLE_TOP ||
            this == BANNER_COLLAPSIBLE_BOTTOM ||
            this == BANNER_LITE || this == BANNER_ADAPTIVE_LITE || this == BANNER_ADAPTIVE_RECTANGLE_LITE ||
            this == BANNER_COLLAPSIBLE_TOP_LITE ||
            this == BANNER_COLLAPSIBLE_BOTTOM_LITE

    fun isCollapsible(): Boolean =
        this == BANNER_COLLAPSIBLE_TOP || this == BANNER_COLLAPSIBLE_BOTTOM ||
            this == BANNER_COLLAPSIBLE_TOP_LITE || this == BANNER_COLLAPSIBLE_BOTTOM_LITE

    fun isBannerRectangle(): Boolean = this == BANNER_ADAPTIVE_RECTANGLE || this == BANNER_ADAPTIVE_RECTANGLE_LITE

    fun isNative(): Boolean = this == NATIVE || this == NATIVE_LITE

    fun isFullscreen(): Boolean =
        this == INTERSTITIAL || this == INTERSTITIAL_LITE ||
            this == APP_OPEN || this == APP_OPEN_LITE ||
            this == REWARDED || this == REWARDED_LITE

    fun isRewarded(): Boolean = this == REWARDED || this == REWARDED_LITE

    fun isEmpty(): Boolean = this == EMPTY

    /**
     * Builds a new EmptyAd on every call, whatever the entry.
     */
    fun emptyAd(): dev.norletor.haki.ads.base.EmptyAd = dev.norletor.haki.ads.base.EmptyAd()

    /**
     * Only the two TOP entries give "top". Every other entry falls to "bottom", including
     * non-collapsible ones such as NATIVE.
     */
    val collapsiblePosition: String
        get() =
            when (this) {
                BANNER_COLLAPSIBLE_TOP, BANNER_COLLAPSIBLE_TOP_LITE -> "top"
                BANNER_COLLAPSIBLE_BOTTOM -> "bottom"
                else -> "bottom"
            }

    companion object
}
