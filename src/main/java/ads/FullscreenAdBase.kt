/*
 * Passes a fullscreen ad and its fallback to FallbackAdUnit and pins a log tag that subclasses
 * cannot override.
 */
package ads

import app.ads.fullscreen.FallbackAdUnit
import fullscreen.FullscreenAd
import logging.TreeDelegate

abstract class FullscreenAdBase(unit: FullscreenAd, fallback: FullscreenAd) :
    FallbackAdUnit(unit, fallback), FullscreenAd {
    final override val log by TreeDelegate("HakiFullscreen")
}
