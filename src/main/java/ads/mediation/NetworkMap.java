/*
 * Builds a switch lookup table indexed by Network ordinal in which APPLOVIN maps to 1 and every
 * other entry stays 0.
 */
package ads.mediation;

import dev.norletor.haki.ads.base.Network;

public abstract class NetworkMap {
    public static final int[] $SwitchMap$dev$norletor$haki$ads$base$Network;

    static {
        int[] ordinals = new int[Network.values().length];
        try {
            ordinals[Network.APPLOVIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dev$norletor$haki$ads$base$Network = ordinals;
    }
}
