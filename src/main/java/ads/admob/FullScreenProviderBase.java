/*
 * Base for full-screen AdMob units. It fixes the network to ADMOB and passes its string argument,
 * the unit id, to FullscreenAdBase.
 */
package ads.admob;

import dev.norletor.haki.ads.base.Network;

import app.ads.fullscreen.FullscreenAdBase;

public abstract class FullScreenProviderBase extends FullscreenAdBase {
    @Override
    public final Network getNetwork() {
        return Network.ADMOB;
    }

    public FullScreenProviderBase(String str) {
        super(str);
    }
}
