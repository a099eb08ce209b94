/*
 * Builds a table from each AdType constant's ordinal to a fixed case number from 1 to 11, so a
 * switch over AdType can branch on numbers that do not depend on enum order. The table is filled
 * once, when the class loads.
 */
package adtype.switchmap;

import dev.norletor.haki.ads.base.AdType;

public abstract class AdTypeOrdinalMap {
    /**
     * Indexed by ordinal. A constant with no entry keeps 0, which matches no case.
     */
    public static final int[] $SwitchMap$dev$norletor$haki$ads$base$AdType;

    // Constants missing at runtime are skipped.
    static {
        // Sizing by values().length at runtime gives any constant a slot, even one that is never
        // assigned.
        int[] iArr = new int[AdType.values().length];
        try {
            // For example, if BANNER has ordinal 0, slot 0 holds 1 and a switch sends BANNER to
            // case 1.
            iArr[AdType.BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AdType.BANNER_ADAPTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AdType.BANNER_RECTANGLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AdType.BANNER_COLLAPSIBLE_TOP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AdType.BANNER_COLLAPSIBLE_BOTTOM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AdType.NATIVE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AdType.INTERSTITIAL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AdType.APP_OPEN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AdType.REWARDED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AdType.REWARDED_INTERSTITIAL.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AdType.UNDEFINED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dev$norletor$haki$ads$base$AdType = iArr;
    }
}
