/*
 * Marker interface tying inline ad kinds into the HakiAd type family.
 */
package app.ads.inline;

import app.ads.fullscreen.HakiAd;

public interface AdKind extends HakiAd {
}
