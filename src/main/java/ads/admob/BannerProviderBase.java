/*
 * Base for inline AdMob units. It fixes the network to ADMOB and passes its string argument, the
 * unit id, to InlineAdBase.
 */
package ads.admob;

import dev.norletor.haki.ads.base.Network;

import app.ads.fullscreen.InlineAdBase;

public abstract class BannerProviderBase extends InlineAdBase {
    @Override
    public final Network getNetwork() {
        return Network.ADMOB;
    }

    public BannerProviderBase(String str) {
        super(str);
    }
}
