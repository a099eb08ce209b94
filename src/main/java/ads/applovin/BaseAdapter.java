/*
 * Base for AppLovin inline ads, both banners and native, fixing their reported network to
 * APPLOVIN.
 */
package ads.applovin;

import dev.norletor.haki.ads.base.Network;

import app.ads.fullscreen.InlineAdBase;

public abstract class BaseAdapter
extends InlineAdBase {
    public BaseAdapter(String unitId) {
        super(unitId);
    }

    @Override
    public Network getNetwork() {
        return Network.APPLOVIN;
    }
}
