/*
 * Describes a native ad layout: a layout resource id paired with a StyleAttributes and two mutable
 * lists. Four preset layouts are built once as static fields. Every instance, preset or new,
 * starts with empty lists and all ten style values null.
 */
package app.ads.inline;

import com.wallpapers.wallpaper4k.livewallpaper.R;

import java.util.ArrayList;

public final class NativeAdLayout {
    public static final NativeAdLayout smallLayout001 = new NativeAdLayout(R.layout.haki_native_small_001);
    public static final NativeAdLayout smallLayout002 = new NativeAdLayout(R.layout.haki_native_small_002);
    public static final NativeAdLayout rectangleLayout001 = new NativeAdLayout(R.layout.haki_native_rectangle_001);
    public static final NativeAdLayout rectangleLayout002 = new NativeAdLayout(R.layout.haki_native_rectangle_002);
    public final int layoutRes;
    /**
     * The presets are static, so their listeners and items lists are shared by every caller that
     * uses the same preset.
     */
    public final ArrayList listeners;
    public final ArrayList items;
    public final StyleAttributes styleAttributes;

    public NativeAdLayout(int layoutRes) {
        // Each layout gets its own StyleAttributes, so changing one layout's style leaves the
        // others unchanged.
        StyleAttributes styleAttributes = new StyleAttributes();
        styleAttributes.cardPadding = null;
        styleAttributes.cardRadius = null;
        styleAttributes.cardBackgroundColor = null;
        styleAttributes.cardBorderColor = null;
        styleAttributes.buttonTextColor = null;
        styleAttributes.buttonBackgroundColor = null;
        styleAttributes.buttonBorderColor = null;
        styleAttributes.buttonRadius = null;
        styleAttributes.titleColor = null;
        styleAttributes.bodyColor = null;
        this.layoutRes = layoutRes;
        this.styleAttributes = styleAttributes;
        this.listeners = new ArrayList();
        this.items = new ArrayList();
    }

    static {
        new NativeAdLayout(R.layout.haki_native_fullscreen_001);
        new NativeAdLayout(R.layout.haki_native_fullscreen_002);
    }
}
