/*
 * Packs many unrelated one-argument callbacks into a single Function1 class, and the kind fixed in
 * the constructor picks which body runs. invoke casts its argument to the type that kind expects,
 * so passing the wrong type for a kind fails with ClassCastException. Some kinds hand the argument
 * to a factory or handler method and return that method's result. Others style ad attributes, fill
 * an Epoxy controller with placeholders, or log an analytics event, and then return Unit. Kind 2
 * builds a new kind-4 instance inside itself, so those two kinds must stay in step.
 */
package app.ui.epoxy;

import android.graphics.Color;

import app.ads.fullscreen.AdViewResult;
import app.ads.inline.NativeAdLayout;
import app.ads.inline.StyleAttributes;
import app.main2.App;
import app.ui.AppHelpers;
import app.wallpaper.BaseWallpaperFragment;
import app.wp3.ui.DownloadBottomSheet;
import app.wp3.ui.SetWallpaperSheet;

import analytics.Analytics;

import com.airbnb.epoxy.EpoxyController;
import com.wp3.design.AdView;
import com.wp3.dialog.RatingDialogFragment;
import com.wp3.features.wallpaper.DownloadQuality;
import com.wp3.features.wallpaper.FakeWallpaperViewItem;
import com.wp3.features.wallpaper.Wallpaper;
import com.wp3.features.wallpaper.WallpaperType;
import com.wp3.features.wallpaper.WallpaperViewItem;
import com.wp3.screens.home.LiveWallpaperFragment;
import com.wp3.screens.home.UltraHDWallpaperFragment;
import com.wp3.screens.home.VipWallpaperFragment;
import com.wp3.screens.home.collections.CollectionWallpaperFragment;
import com.wp3.screens.preview.PreviewWallpaperListFragment;
import com.wp3.screens.preview.PreviewWallpaperViewItem;
import com.wp3.screens.search.SearchFragment;
import com.wp3.screens.success.SuccessFragment;
import com.wp3.screens.wallpaper.CategoryWallpaperFragment;
import com.wp3.screens.wallpaper.WallpaperListFragment;

import collect.ActivityUtils;

import kotlin.Unit;

import dev.norletor.haki.ads.inline.InlineAdView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import logging.CustomEventBuilder;
import logging.Logger;

// Single-argument function object whose behaviour is selected by kind.
public final class ActionLambda implements Function1 {
    /**
     * Set once by the constructor, it selects the switch branch on every call; values outside 0 to
     * 28 fall through to the default branch.
     */
    public final int kind;

    public ActionLambda(int i) {
        this.kind = i;
    }

    /**
     * Returns either a delegate's result or Unit.INSTANCE. Each call runs exactly one branch, and
     * that branch casts obj to its own expected type.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        // Loop counter shared by the two placeholder branches. It starts at 0 on every call and
        // only one branch runs per call, so each of those loops adds exactly ten items.
        int i2 = 0;
        switch (i) {
            case 0:
                return AdView.ignoreAdView((InlineAdView) obj);
            case 1:
                return unit;
            case 2:
                NativeAdLayout nativeAdLayout = (NativeAdLayout) obj;
                int defaultValue = DownloadBottomSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(nativeAdLayout, "$this$providesNativeDone");
                // Reuses the kind-4 body to style this layout's own styleAttributes, so changing
                // kind 4 also changes the style applied here.
                new ActionLambda(4).invoke(nativeAdLayout.styleAttributes);
                return unit;
            case 3:
                DownloadQuality downloadQuality = (DownloadQuality) obj;
                int defaultValue2 = DownloadBottomSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(downloadQuality, "it");
                return unit;
            case 4:
                StyleAttributes styleAttributes = (StyleAttributes) obj;
                int defaultValue3 = DownloadBottomSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(styleAttributes, "$this$customize");
                // Color.parseColor turns each hex string into a packed int color and throws
                // IllegalArgumentException if a string is malformed.
                styleAttributes.cardBackgroundColor = Color.parseColor("#333F3B71");
                styleAttributes.cardBorderColor = Color.parseColor("#4DA6B4B8");
                // Converts 16 dp to pixels and truncates to int, so the padding scales with screen
                // density.
                styleAttributes.cardPadding = (int) ActivityUtils.dpToPx(16.0f);
                return unit;
            case 5:
                return RatingDialogFragment.logFeedbackSuccess((Void) obj);
            case 6:
                WallpaperType wallpaperType = (WallpaperType) obj;
                int defaultFlag = SetWallpaperSheet.defaultFlag;
                Intrinsics.checkNotNullParameter(wallpaperType, "it");
                return unit;
            case 7:
                // Kinds 7, 8 and 15 map a Wallpaper to a list item and return that item, not Unit.
                return WallpaperViewItem.create((Wallpaper) obj);
            case 8:
                return WallpaperViewItem.createPlaceholder((Wallpaper) obj);
            case 9:
                EpoxyController controller = (EpoxyController) obj;
                Intrinsics.checkNotNullParameter(controller, "<this>");
                // Adds ten FakeWallpaperViewItem placeholders to the controller, one per pass with
                // i2 running from 0 to 9.
                while (i2 < 10) {
                    controller.add(new FakeWallpaperViewItem(null, 1, null));
                    i2++;
                }
                return unit;
            case 10:
                // Kinds 10 to 13, 18 to 21, 26 and 27 all take an InlineAdView, throw if it is
                // null, and return Unit.
                InlineAdView inlineAdView = (InlineAdView) obj;
                int defaultPosition = LiveWallpaperFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(inlineAdView, "$this$AdView");
                return unit;
            case 11:
                InlineAdView inlineAdView2 = (InlineAdView) obj;
                int defaultPosition2 = UltraHDWallpaperFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(inlineAdView2, "$this$AdView");
                return unit;
            case 12:
                InlineAdView inlineAdView3 = (InlineAdView) obj;
                int defaultPosition3 = VipWallpaperFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(inlineAdView3, "$this$AdView");
                return unit;
            case 13:
                InlineAdView inlineAdView4 = (InlineAdView) obj;
                int initialTab = CollectionWallpaperFragment.initialTab;
                Intrinsics.checkNotNullParameter(inlineAdView4, "$this$AdView");
                return unit;
            case 14:
                CustomEventBuilder customEventBuilder = (CustomEventBuilder) obj;
                int zero = PreviewWallpaperListFragment.ZERO;
                Intrinsics.checkNotNullParameter(customEventBuilder, "$this$providesInterstitial");
                // Reads the Analytics instance from App.adConfig. The same instance receives both
                // logging calls below.
                App.INSTANCE.getClass();
                Analytics analytics = App.adConfig;
                // The same event name goes through two Logger entry points, first logEvent and
                // then logEventDefaults with a null argument and the flag value 6.
                Logger.logEvent(analytics, "scPreview_SeeAll_CLICK");
                Logger.logEventDefaults(analytics, "scPreview_SeeAll_CLICK", null, 6);
                return unit;
            case 15:
                return PreviewWallpaperViewItem.create((Wallpaper) obj);
            case 16:
                ((Integer) obj).getClass();
                return unit;
            case 17:
                ((Integer) obj).getClass();
                return unit;
            case 18:
                InlineAdView inlineAdView5 = (InlineAdView) obj;
                int defaultIndex = SearchFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(inlineAdView5, "$this$AdView");
                return unit;
            case 19:
                InlineAdView inlineAdView6 = (InlineAdView) obj;
                int initialIndex = SuccessFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(inlineAdView6, "$this$AdView");
                return unit;
            case 20:
                InlineAdView inlineAdView7 = (InlineAdView) obj;
                int initialIndex2 = CategoryWallpaperFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(inlineAdView7, "$this$AdView");
                return unit;
            case 21:
                InlineAdView inlineAdView8 = (InlineAdView) obj;
                int initialIndex3 = CategoryWallpaperFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(inlineAdView8, "$this$AdView");
                return unit;
            case 22:
                EpoxyController controller2 = (EpoxyController) obj;
                int defaultId = BaseWallpaperFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(controller2, "<this>");
                return unit;
            case 23:
                EpoxyController controller3 = (EpoxyController) obj;
                int defaultId2 = BaseWallpaperFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(controller3, "<this>");
                return unit;
            case 24:
                EpoxyController controller4 = (EpoxyController) obj;
                AppHelpers appHelpers = WallpaperListFragment.FILTER_CONFIG;
                Intrinsics.checkNotNullParameter(controller4, "$this$withModels");
                // Same ten-placeholder fill as kind 9, checked under the "$this$withModels"
                // receiver name.
                while (i2 < 10) {
                    controller4.add(new FakeWallpaperViewItem(null, 1, null));
                    i2++;
                }
                return unit;
            case 25:
                EpoxyController controller5 = (EpoxyController) obj;
                AppHelpers appHelpers2 = WallpaperListFragment.FILTER_CONFIG;
                Intrinsics.checkNotNullParameter(controller5, "<this>");
                return unit;
            case 26:
                InlineAdView inlineAdView9 = (InlineAdView) obj;
                AppHelpers appHelpers3 = WallpaperListFragment.FILTER_CONFIG;
                Intrinsics.checkNotNullParameter(inlineAdView9, "$this$AdView");
                return unit;
            case 27:
                InlineAdView inlineAdView10 = (InlineAdView) obj;
                AppHelpers appHelpers4 = WallpaperListFragment.FILTER_CONFIG;
                Intrinsics.checkNotNullParameter(inlineAdView10, "$this$AdView");
                return unit;
            case 28:
                Intrinsics.checkNotNullParameter((CustomEventBuilder) obj, "<this>");
                return unit;
            // Catches every kind not listed above, including negative values, and treats the
            // argument as an AdViewResult that must not be null.
            default:
                Intrinsics.checkNotNullParameter((AdViewResult) obj, "it");
                return unit;
        }
    }
}
