/*
 * Shows a native ad in the InlineAdView passed to invoke for a WallpaperListFragment, using the
 * placement string and size set when the callback was created.
 */
package app.wallpaper;

import com.wp3.screens.wallpaper.WallpaperListFragment;

import dev.norletor.haki.ads.inline.InlineAdView;

import app.ads.inline.NativeAdLayout;

import app.core.AnalyticsHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.ui.AppHelpers;

public final class WallpaperListAdCallback implements Function1 {
    public final int adSize;
    public final WallpaperListFragment this$0;
    public final String placement;

    public WallpaperListAdCallback(WallpaperListFragment this_, String str, int i) {
        this.this$0 = this_;
        this.placement = str;
        this.adSize = i;
    }

    @Override
    public final Object invoke(Object obj) {
        InlineAdView adView = (InlineAdView) obj;
        AppHelpers filterConfig = WallpaperListFragment.FILTER_CONFIG;
        WallpaperListFragment fragment = this.this$0;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        String placement = this.placement;
        // A null placement fails here, before any ad call is made.
        Intrinsics.checkNotNullParameter(placement, "$placement");
        Intrinsics.checkNotNullParameter(adView, "$this$AdView");
        // Only adSize 2 selects the small layout; any other value, such as 1, gets the rectangle
        // layout.
        AnalyticsHelper.showNativeAd(fragment, placement, adView, this.adSize == 2 ? NativeAdLayout.smallLayout001 : NativeAdLayout.rectangleLayout001, null, 120);
        return Unit.INSTANCE;
    }
}
