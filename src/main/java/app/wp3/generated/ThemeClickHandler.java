/*
 * Handles a tap on a theme item on the home screen in two steps chosen by mode. Mode 0 shows an
 * interstitial and passes a mode 1 copy of itself, with the same fragment and wallpaper, as the
 * follow-up. Any other mode opens the wallpaper's preview destination with the wallpaper stored in
 * the bundle under the key "wallpaper".
 */
package app.wp3.generated;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.wp3.features.wallpaper.Wallpaper;
import com.wp3.screens.home.HomeWallpaperFragment;
import com.wp3.screens.preview.PreviewWallpaperListFragment;

import kotlin.jvm.functions.Function0;
import collect.ActivityUtils;
import app.core.AnalyticsHelper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeClickHandler implements Function0 {
    public final int mode;
    public final HomeWallpaperFragment fragment;
    public final Wallpaper wallpaper;

    public ThemeClickHandler(HomeWallpaperFragment fragment, Wallpaper wallpaper, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.wallpaper = wallpaper;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        Wallpaper wallpaper = this.wallpaper;
        HomeWallpaperFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                int stable = HomeWallpaperFragment.stable;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(wallpaper, "$wallpaper");
                // The follow-up carries the same wallpaper, so the screen opened after the ad is
                // the one for the tapped item.
                AnalyticsHelper.showInterstitial$default(fragment, "sctabHome_ItemTheme_CLICK", null, null, new ThemeClickHandler(fragment, wallpaper, 1), 14);
                return unit;
            }
            default: {
                int stable = HomeWallpaperFragment.stable;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(wallpaper, "$wallpaper");
                NavController controller = fragment.getNavController();
                if (controller != null) {
                    // The destination id comes from the wallpaper itself, so different wallpapers
                    // can open different preview screens; it is read only once a NavController is
                    // known to exist.
                    int previewPath = wallpaper.getPreviewPath();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("wallpaper", wallpaper);
                    controller.navigate(previewPath, bundle, new NavOptions.Builder().setLaunchSingleTop(true).build());
                }
                return unit;
            }
        }
    }
}
