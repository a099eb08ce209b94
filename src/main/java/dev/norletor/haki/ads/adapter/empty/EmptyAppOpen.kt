/*
 * Empty fullscreen ad that satisfies AppOpenAd and reports APP_OPEN as its type.
 */
package dev.norletor.haki.ads.adapter.empty

import dev.norletor.haki.ads.base.AdType
import fullscreen.AppOpenAd

open class EmptyAppOpen : EmptyFullscreen(), AppOpenAd {

    @Suppress("NewApi")
    final override fun type() = AdType.APP_OPEN

}
