/*
 * Runs one of four collection-screen actions as a no-argument Kotlin function that returns Unit,
 * bound to one fragment and selected by an integer type. The actions chain together. Type 0 waits
 * for the main activity to be ready and then runs a type 2 callback. Type 2 shows an interstitial
 * and passes a type 3 callback as its follow-up. Type 3 navigates to the double wallpaper screen.
 * Type 1 stands apart: it logs an upload click and starts the upload flow on the activity.
 */
package app.home.collections;

import androidx.navigation.NavController;

import analytics.Analytics;
import app.core.AnalyticsHelper;
import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.MainActivity;
import com.wp3.screens.home.collections.CollectionWallpaperFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionActionCallback implements Function0 {
    public final int type;
    public final CollectionWallpaperFragment fragment;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CollectionWallpaperFragment collectionWallpaperFragment = this.fragment;
        // Any type other than 0, 1 or 2 falls into the default branch, so type 3 and any unknown
        // value both navigate.
        switch (this.type) {
            case 0: {
                int initialIndex = CollectionWallpaperFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(collectionWallpaperFragment, "this$0");
                MainActivity activity = collectionWallpaperFragment.getMainActivity();
                if (activity != null) {
                    // A new type 2 callback is queued on the activity instead of showing the ad
                    // now, so the interstitial waits for the activity to be ready. If there is no
                    // activity, nothing further runs.
                    activity.runWhenReady(new CollectionActionCallback(collectionWallpaperFragment, 2));
                }
                return unit;
            }
            case 1: {
                int initialIndex = CollectionWallpaperFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(collectionWallpaperFragment, "this$0");
                Analytics.logEvent("scCollections_Upload_CLICK");
                MainActivity activity = collectionWallpaperFragment.getMainActivity();
                if (activity != null) {
                    MainActivity.startUpload(activity, 0, 3);
                }
                return unit;
            }
            case 2: {
                int initialIndex = CollectionWallpaperFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(collectionWallpaperFragment, "this$0");
                // The helper receives a type 1 CollectionAdCallback, which logs the interstitial
                // event, and a type 3 callback as the action that leads to navigation.
                AnalyticsHelper.showInterstitial(collectionWallpaperFragment, "scColletions_DoubleWP_CLICK", null, new CollectionAdCallback(collectionWallpaperFragment, 1), new CollectionActionCallback(collectionWallpaperFragment, 3), 14);
                return unit;
            }
            default: {
                int initialIndex = CollectionWallpaperFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(collectionWallpaperFragment, "this$0");
                NavController controller = collectionWallpaperFragment.getNavController();
                // Navigation is skipped when the fragment has no controller.
                if (controller != null) {
                    controller.navigate(R.id.doubleWallpaperFragment);
                }
                return unit;
            }
        }
    }

    public CollectionActionCallback(CollectionWallpaperFragment collectionWallpaperFragment, int type) {
        this.type = type;
        this.fragment = collectionWallpaperFragment;
    }
}
