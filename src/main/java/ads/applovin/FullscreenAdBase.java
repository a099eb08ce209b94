/*
 * Common parent of the AppLovin full-screen adapters; getNetwork is final, so each of them reports
 * APPLOVIN.
 */
package ads.applovin;

import dev.norletor.haki.ads.base.Network;

import app.ads.fullscreen.FullscreenAd;

public abstract class FullscreenAdBase
extends FullscreenAd {
    public FullscreenAdBase(String unitId) {
        super(unitId);
    }

    @Override
    public final Network getNetwork() {
        return Network.APPLOVIN;
    }
}
