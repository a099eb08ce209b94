/*
 * Builds two int lookup tables that turn the ordinal of an AdType or Network constant into a fixed
 * case number for switch statements. Each table is sized to its enum's value count, filled once in
 * this static initializer and then published through a final static field. Listed constants get
 * numbers from 1 up, and any ordinal left unset reads 0, which matches no numbered case.
 */
package ads;

import dev.norletor.haki.ads.base.AdType;
import dev.norletor.haki.ads.base.Network;

public abstract class AdSwitchMaps {
    /**
     * Indexed by AdType.ordinal(): for example, AdType.NATIVE yields 6 and AdType.UNDEFINED yields
     * 11.
     */
    public static final int[] $SwitchMap$dev$norletor$haki$ads$base$AdType;
    public static final int[] $SwitchMap$dev$norletor$haki$ads$base$Network;

    static {
        int[] adTypes = new int[AdType.values().length];
        // Each entry has its own try, so a constant missing from AdType at run time raises
        // NoSuchFieldError for that entry alone and the rest are still filled.
        try {
            adTypes[AdType.BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            adTypes[AdType.BANNER_ADAPTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            adTypes[AdType.BANNER_RECTANGLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            adTypes[AdType.BANNER_COLLAPSIBLE_BOTTOM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            adTypes[AdType.BANNER_COLLAPSIBLE_TOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            adTypes[AdType.NATIVE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            adTypes[AdType.INTERSTITIAL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            adTypes[AdType.APP_OPEN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            adTypes[AdType.REWARDED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            adTypes[AdType.REWARDED_INTERSTITIAL.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            adTypes[AdType.UNDEFINED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dev$norletor$haki$ads$base$AdType = adTypes;
        int[] networks = new int[Network.values().length];
        try {
            networks[Network.ADMOB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            networks[Network.APPLOVIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            networks[Network.PANGLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dev$norletor$haki$ads$base$Network = networks;
    }
}
