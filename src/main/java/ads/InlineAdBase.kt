/*
 * Passes an inline ad and its fallback to FallbackAdUnit and pins a final log tag.
 */
package ads

import app.ads.fullscreen.FallbackAdUnit
import inlineads.InlineAd
import logging.TreeDelegate

abstract class InlineAdBase(unit: InlineAd, fallback: InlineAd) :
    FallbackAdUnit(unit, fallback), InlineAd {
    final override val log by TreeDelegate("HakiInline")
}
