/*
 * Shared parent for the app-open and interstitial formats that fixes their network to PANGLE and
 * passes the unit id to FullscreenAdBase.
 */
package ads.pangle;

import dev.norletor.haki.ads.base.Network;

import app.ads.fullscreen.FullscreenAdBase;

public abstract class PangleFullScreenAd extends FullscreenAdBase {
    public PangleFullScreenAd(String str) {
        super(str);
    }

    @Override
    public final Network getNetwork() {
        return Network.PANGLE;
    }
}
