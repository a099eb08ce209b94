/*
 * Default behaviour for screens that list wallpapers: turning a list into epoxy items, reacting to
 * a selection by navigating to a preview, and supplying an optional extra item per position.
 * Implementers override the hooks they need; navigateToPreview is static and is what
 * onWallpaperSelected calls.
 */
package app.wp3.generated;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import app.ui.epoxy.ActionLambda;
import app.base.BaseViewBindingFragment;
import app.main.LambdaDispatcher;
import app.wp3.ui.ViewActionLambda;

import com.wp3.base.epoxy.PaddingConfiguration;
import com.wp3.features.wallpaper.Wallpaper;
import com.wp3.features.wallpaper.WallpaperViewItem;
import com.wp3.screens.doublewallpaper.DoubleWallpaperFragment;
import com.wp3.screens.preview.PreviewWallpaperListFragment;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public interface WallpaperNavigator {
    /**
     * Does nothing beyond rejecting a null wallpaper.
     */
    default void onWallpaperPreviewed(Wallpaper wallpaper) {
        Intrinsics.checkNotNullParameter(wallpaper, "wallpaper");
    }

    default void onWallpaperSelected(BaseViewBindingFragment host, Wallpaper wallpaper) {
        Intrinsics.checkNotNullParameter(wallpaper, "wallpaper");
        navigateToPreview(host, wallpaper);
    }

    static void navigateToPreview(BaseViewBindingFragment host, Wallpaper wallpaper) {
        Intrinsics.checkNotNullParameter(host, "<this>");
        Intrinsics.checkNotNullParameter(wallpaper, "wallpaper");
        try {
            NavController controller = host.navController();
            if (controller != null) {
                int previewPath = wallpaper.getPreviewPath();
                Bundle bundle;
                if (wallpaper.isDouble()) {
                    int initialIndex = DoubleWallpaperFragment.INITIAL_INDEX;
                    bundle = new Bundle();
                    // Both branches build the same bundle, with the wallpaper under the key
                    // "wallpaper"; the destination itself comes from getPreviewPath().
                    bundle.putSerializable("wallpaper", wallpaper);
                } else {
                    int zero = PreviewWallpaperListFragment.ZERO;
                    bundle = new Bundle();
                    bundle.putSerializable("wallpaper", wallpaper);
                }
                // launchSingleTop keeps a repeated tap from stacking a second copy when that
                // destination is already on top of the back stack.
                controller.navigate(previewPath, bundle, new NavOptions.Builder().setLaunchSingleTop(true).build());
            }
        } catch (Exception e) {
            // Any exception from the controller lookup or from navigate is printed and swallowed,
            // so the caller gets no signal that navigation failed.
            e.printStackTrace();
        }
    }

    /**
     * Null means no extra item after position i; WallpaperScreenAction adds one only when this
     * returns non-null.
     */
    default com.airbnb.epoxy.EpoxyModel getExtraItem(int i) {
        return null;
    }

    default ArrayList buildWallpaperItems(List wallpapers, PaddingConfiguration configuration, ViewActionLambda actionLambda) {
        Iterable iterable = (Iterable) wallpapers;
        // Presized to the list's size when it is a Collection, and to 10 otherwise. The output
        // keeps input order, with one item per wallpaper.
        ArrayList items = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Wallpaper wallpaper : (Iterable<Wallpaper>) iterable) {
            items.add(new WallpaperViewItem(wallpaper, configuration, null, null, null, null, false,
                    new LambdaDispatcher(this, 4), false, false,
                    (kotlin.jvm.functions.Function1) actionLambda, 892, null));
        }
        return items;
    }

    default kotlin.jvm.functions.Function1 createItemClickHandler(BaseViewBindingFragment host) {
        // The host argument is not used; each call returns a new ActionLambda.
        return new ActionLambda(9);
    }
}
