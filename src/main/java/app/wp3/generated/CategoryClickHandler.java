/*
 * Handles a tap on a home-screen category in two steps chosen by mode. Mode 0 shows an
 * interstitial tagged for the category click and passes a mode 1 copy of itself, with the same
 * fragment and category, as the follow-up action. Any other mode opens the category wallpaper
 * screen with the category stored in the bundle under the key "category".
 */
package app.wp3.generated;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.features.categories.Category;
import com.wp3.screens.home.HomeWallpaperFragment;
import com.wp3.screens.wallpaper.CategoryWallpaperFragment;

import kotlin.jvm.functions.Function0;
import app.core.AnalyticsHelper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryClickHandler implements Function0 {
    public final int mode;
    public final HomeWallpaperFragment fragment;
    public final Category it;

    public CategoryClickHandler(HomeWallpaperFragment fragment, Category category, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.it = category;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        Category it = this.it;
        HomeWallpaperFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                int stable = HomeWallpaperFragment.stable;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "$category");
                // The follow-up is not run here; navigation happens only when the interstitial
                // helper invokes the handler it was given.
                AnalyticsHelper.showInterstitial$default(fragment, "sctabHome_Categories_CLICK", null, null, new CategoryClickHandler(fragment, it, 1), 30);
                return unit;
            }
            default: {
                int stable = HomeWallpaperFragment.stable;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "$category");
                NavController controller = fragment.getNavController();
                // With no NavController the tap does nothing and still returns Unit.
                if (controller != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("category", it);
                    // Single-top launch keeps a repeated tap from stacking a second copy of the
                    // destination on top of one already showing.
                    controller.navigate(R.id.categoryWallpaperFragment, bundle, new NavOptions.Builder().setLaunchSingleTop(true).build());
                }
                return unit;
            }
        }
    }
}
