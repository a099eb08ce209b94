/*
 * Fills an inline ad slot in one of four wallpaper lists: invoked with an InlineAdView, it shows a
 * native ad through AnalyticsHelper.showNativeAd on the captured fragment, under a placement name
 * picked by kind. kind 0 is the live tab, 1 the 4K tab, 2 the VIP tab, and any other value the
 * category detail list. adStyle picks the layout in every branch, and every branch returns Unit.
 */
package app.wp3.generated;

import app.ads.inline.NativeAdLayout;
import app.core.AnalyticsHelper;
import app.core.ViewTextHelper;
import app.wallpaper.BaseWallpaperFragment;

import com.wp3.screens.home.LiveWallpaperFragment;
import com.wp3.screens.home.UltraHDWallpaperFragment;
import com.wp3.screens.home.VipWallpaperFragment;
import com.wp3.screens.wallpaper.CategoryWallpaperFragment;

import dev.norletor.haki.ads.inline.InlineAdView;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class InlineAdCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Only the value 2 matters: it picks smallLayout001, while any other value, say 1 or 0, picks
     * rectangleLayout001.
     */
    public final int adStyle;
    public final BaseWallpaperFragment fragment;
    /**
     * Must match the fragment's real type, because each branch casts fragment to its screen class;
     * a mismatched kind and fragment fail with ClassCastException.
     */
    public final int kind;

    /**
     * Fixes kind to 1, so callbacks built this way always take the 4K branch.
     */
    public InlineAdCallback(int adStyle, UltraHDWallpaperFragment fragment) {
        this(fragment, adStyle, 1);
    }

    public InlineAdCallback(BaseWallpaperFragment fragment, int adStyle, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.adStyle = adStyle;
    }

    @Override
    public final Object invoke(Object o) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        int adStyle = this.adStyle;
        BaseWallpaperFragment baseFragment = this.fragment;
        switch (kind) {
            case 0: {
                LiveWallpaperFragment fragment = (LiveWallpaperFragment) baseFragment;
                InlineAdView view = (InlineAdView) o;
                int defaultPosition = LiveWallpaperFragment.DEFAULT_POSITION;
                // These checks fail fast with an exception, before any ad call, if the fragment or
                // the view handed in is null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "$this$AdView");
                AnalyticsHelper.showNativeAd(fragment, "sctabLive_INLINE_ItemList", view,
                        adStyle == 2 ? NativeAdLayout.smallLayout001 : NativeAdLayout.rectangleLayout001, null, 120);
                return unit;
            }
            case 1: {
                UltraHDWallpaperFragment fragment = (UltraHDWallpaperFragment) baseFragment;
                InlineAdView view = (InlineAdView) o;
                int defaultPosition = UltraHDWallpaperFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "$this$AdView");
                // Only this branch logs, with adStyle appended to the placement; for example,
                // adStyle 2 gives the suffix _2.
                Timber.Forest.d("hk_ad_load: sctab4K_INLINE_ItemList_" + adStyle, new Object[0]);
                NativeAdLayout layout = adStyle == 2 ? NativeAdLayout.smallLayout001 : NativeAdLayout.rectangleLayout001;
                ((kotlin.jvm.functions.Function1) fragment.defaultNativeBlock()).invoke(layout);
                AnalyticsHelper.showNativeAd(fragment, "sctab4K_INLINE_ItemList", view, layout, null, 120);
                return unit;
            }
            case 2: {
                VipWallpaperFragment fragment = (VipWallpaperFragment) baseFragment;
                InlineAdView view = (InlineAdView) o;
                int defaultPosition = VipWallpaperFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "$this$AdView");
                AnalyticsHelper.showNativeAd(fragment, "sctabVIP_INLINE_ItemList", view,
                        adStyle == 2 ? NativeAdLayout.smallLayout001 : NativeAdLayout.rectangleLayout001, null, 120);
                return unit;
            }
            default: {
                CategoryWallpaperFragment fragment = (CategoryWallpaperFragment) (Object) baseFragment;
                InlineAdView view = (InlineAdView) o;
                int initialIndex = CategoryWallpaperFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "$this$AdView");
                AnalyticsHelper.showNativeAd(fragment, "scCategoryDetail_INLINE_List", view,
                        adStyle == 2 ? NativeAdLayout.smallLayout001 : NativeAdLayout.rectangleLayout001, null, 120);
                return unit;
            }
        }
    }
}
