/*
 * Empty app-open ad whose APP_OPEN type subclasses cannot override.
 */
package com.android.haki.ads.adapter.empty

import C2.AppOpenAd

import com.android.haki.ads.base.AdType

open class EmptyAppOpen : EmptyFullscreen(), AppOpenAd {
    /**
     * Marked final so that open subclasses still report APP_OPEN.
     */
    final override fun type(): AdType = AdType.APP_OPEN
}
