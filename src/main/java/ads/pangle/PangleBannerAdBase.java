/*
 * Shared parent for all banner formats that fixes their network to PANGLE and passes the unit id
 * up to InlineAdBase.
 */
package ads.pangle;

import dev.norletor.haki.ads.base.Network;

import app.ads.fullscreen.InlineAdBase;

public abstract class PangleBannerAdBase extends InlineAdBase {
    public PangleBannerAdBase(String str) {
        super(str);
    }

    @Override
    public final Network getNetwork() {
        return Network.PANGLE;
    }
}
