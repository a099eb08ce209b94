/*
 * Routes a one-argument click on the home screen through the main activity's runAction. A
 * wallpaper kind is wrapped in an ItemClickHandler and a category in a CategoryClickHandler, each
 * set to its first step, which shows an interstitial before navigating. When the fragment has no
 * MainActivity the click is dropped and Unit is still returned.
 */
package app.wp3.generated;

import com.wp3.MainActivity;
import com.wp3.features.categories.Category;
import com.wp3.screens.home.HomeWallpaperFragment;

import binding.WallpaperKind;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One-argument click callback on the home screen. Mode 0 expects a WallpaperKind and any other mode
 * expects a Category. A mismatched argument fails at the cast with ClassCastException.
 */
public final class HomeCallback implements Function1 {
    public final int mode;
    public final HomeWallpaperFragment fragment;

    public HomeCallback(HomeWallpaperFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        HomeWallpaperFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                WallpaperKind it = (WallpaperKind) obj;
                int stable = HomeWallpaperFragment.stable;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                MainActivity activity = fragment.getMainActivity();
                if (activity != null) {
                    // The fragment-first constructor sets ItemClickHandler's mode to 0, the step
                    // that shows the ad before navigating.
                    activity.runAction(new ItemClickHandler(fragment, it));
                    break;
                }
                break;
            }
            default: {
                Category category = (Category) obj;
                int stable = HomeWallpaperFragment.stable;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(category, "category");
                MainActivity activity2 = fragment.getMainActivity();
                if (activity2 != null) {
                    // Passing 0 starts at the ad step; CategoryClickHandler builds its own mode 1
                    // follow-up for the navigation.
                    activity2.runAction(new CategoryClickHandler(fragment, category, 0));
                    break;
                }
                break;
            }
        }
        return unit;
    }
}
