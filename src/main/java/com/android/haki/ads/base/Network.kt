/*
 * Ad networks; HakiAdView picks one by XML ordinal, so entry order matters.
 */
package com.android.haki.ads.base

import androidx.annotation.Keep

/**
 * Supported ad networks enum.
 */
@Keep
enum class Network(val value: String) {
    ADMOB("admob"),
    GAM("gam"),
    APPLOVIN("applovin");

    companion object {
    }
}
