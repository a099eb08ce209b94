/*
 * Handles a tap on a home carousel item in two steps. The fragment-first constructor makes a mode
 * 0 handler that shows an interstitial and hands it a mode 1 copy, built by the kind-first
 * constructor, as the follow-up. The mode 1 handler opens a destination chosen by the item's
 * WallpaperKind. The two constructors differ only in argument order, and that order alone picks
 * the mode.
 */
package app.wp3.generated;

import androidx.navigation.NavController;

import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.MainActivity;
import com.wp3.screens.home.HomeWallpaperFragment;

import binding.WallpaperKind;
import kotlin.jvm.functions.Function0;
import app.core.AnalyticsHelper;
import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickHandler implements Function0 {
    /**
     * Set only by the constructors: 0 from the fragment-first one and 1 from the kind-first one.
     */
    public final int mode;
    public final HomeWallpaperFragment fragment;
    public final WallpaperKind type;

    public ItemClickHandler(HomeWallpaperFragment fragment, WallpaperKind itemType) {
        this.mode = 0;
        this.fragment = fragment;
        this.type = itemType;
    }

    public ItemClickHandler(WallpaperKind itemType, HomeWallpaperFragment fragment) {
        this.mode = 1;
        this.type = itemType;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        HomeWallpaperFragment fragment = this.fragment;
        WallpaperKind type = this.type;
        switch (mode) {
            case 0: {
                int stable = HomeWallpaperFragment.stable;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(type, "$type");
                // The follow-up is built with the kind first, which selects mode 1.
                AnalyticsHelper.showInterstitial$default(fragment, "sctabHome_SlideItem_CLICK", null, null, new ItemClickHandler(type, fragment), 30);
                return unit;
            }
            default: {
                int stable = HomeWallpaperFragment.stable;
                Intrinsics.checkNotNullParameter(type, "$type");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The destination depends on the section's ordinal, so reordering WallpaperKind
                // constants changes which screen each item opens. Any ordinal above 2 throws
                // NoWhenBranchMatchedException.
                switch (type.ordinal()) {
                    case 0:
                        NavController controller = fragment.getNavController();
                        if (controller != null) {
                            // Like the other two branches, this does nothing when the fragment has
                            // no NavController or MainActivity, and Unit is still returned.
                            controller.navigate(R.id.doubleWallpaperFragment);
                            break;
                        }
                        break;
                    case 1:
                        NavController controller2 = fragment.getNavController();
                        if (controller2 != null) {
                            controller2.navigate(R.id.fentaNixFragment);
                            break;
                        }
                        break;
                    case 2:
                        MainActivity activity = fragment.getMainActivity();
                        if (activity != null) {
                            // The third kind is opened through MainActivity.openSection instead of
                            // the NavController, with the arguments 0 and 3 passed as they are.
                            MainActivity.openSection(activity, 0, 3);
                            break;
                        }
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return unit;
            }
        }
    }
}
