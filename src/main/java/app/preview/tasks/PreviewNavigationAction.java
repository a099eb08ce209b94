/*
 * Holds two navigation actions of the wallpaper preview list fragment as no-argument functions,
 * chosen by kind. Kind 0 logs the back event and goes up one destination. Any other kind opens a
 * listing based on the first random wallpaper: the live filter for a live wallpaper, otherwise
 * that wallpaper's category.
 */
package app.preview.tasks;

import androidx.navigation.NavController;

import com.wp3.features.categories.Category;
import com.wp3.features.wallpaper.Wallpaper;
import com.wp3.screens.preview.PreviewWallpaperListFragment;
import com.wp3.screens.wallpaper.WallpaperListFragment;

import analytics.Analytics;
import app.main2.App;
import filter.FilterType;
import logging.Logger;
import navigation.CategoryNavigator;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewNavigationAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PreviewWallpaperListFragment fragment;
    public PreviewNavigationAction(PreviewWallpaperListFragment previewWallpaperListFragment, int kind) {
        this.kind = kind;
        this.fragment = previewWallpaperListFragment;
    }
    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        PreviewWallpaperListFragment previewWallpaperListFragment = this.fragment;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(previewWallpaperListFragment, "this$0");
                App.INSTANCE.getClass();
                Analytics analytics = App.adConfig;
                // The same event name goes to both logEvent and trackEvent on the shared
                // App.adConfig instance.
                Logger.logEvent(analytics, "scPreview_BACK");
                Logger.trackEvent(analytics, "scPreview_BACK");
                NavController controller = previewWallpaperListFragment.getNavController();
                // Without a NavController, the event is still logged but nothing navigates.
                if (controller != null) {
                    controller.navigateUp();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(previewWallpaperListFragment, "this$0");
                // first throws NoSuchElementException when the random wallpaper list is empty, so
                // this branch needs at least one entry.
                Wallpaper wallpaper = (Wallpaper) kotlin.collections.CollectionsKt.first(((WallpaperState) previewWallpaperListFragment.getViewModel().wallpaperState.getValue()).randomWallpapers);
                if (wallpaper.isLive()) {
                    WallpaperListFragment.FILTER_CONFIG.navigateToWallpapers(previewWallpaperListFragment.getNavController(), FilterType.LIVE);
                    break;
                } else {
                    Category category = wallpaper.getCategory();
                    // A non-live wallpaper without a category leads nowhere, and the action just
                    // returns Unit.
                    if (category != null) {
                        CategoryNavigator.openCategory(previewWallpaperListFragment.getNavController(), category);
                        break;
                    }
                }
                break;
        }
        return unit;
    }
}
