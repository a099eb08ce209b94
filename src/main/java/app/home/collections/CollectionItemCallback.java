/*
 * Drives the click flow for one collection tile as a chain of no-argument callbacks that share a
 * fragment and a Collection. Type 0 waits for the main activity to be ready and queues type 1.
 * Type 1 shows an interstitial with type 2 as its follow-up. Type 2, the default, opens the
 * category wallpaper screen with the collection in its arguments. Each stage builds a new object
 * for the next one, so the type field alone decides which stage runs.
 */
package app.home.collections;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.MainActivity;
import com.wp3.features.collections.Collection;
import com.wp3.screens.home.collections.CollectionWallpaperFragment;
import com.wp3.screens.wallpaper.CategoryWallpaperFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.core.AnalyticsHelper;

public final class CollectionItemCallback implements Function0 {
    public final int type;
    public final CollectionWallpaperFragment fragment;
    /**
     * Carried unchanged through every stage and finally placed in the navigation bundle, so it
     * must stay Serializable.
     */
    public final Collection collection;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Collection collection = this.collection;
        CollectionWallpaperFragment collectionWallpaperFragment = this.fragment;
        // Every type other than 0 and 1 takes the navigation branch.
        switch (this.type) {
            case 0: {
                int initialIndex = CollectionWallpaperFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(collectionWallpaperFragment, "this$0");
                Intrinsics.checkNotNullParameter(collection, "$collection");
                MainActivity activity = collectionWallpaperFragment.getMainActivity();
                if (activity != null) {
                    // Without an activity the chain stops here, and neither the ad nor the
                    // navigation follows.
                    activity.runWhenReady(new CollectionItemCallback(collectionWallpaperFragment, collection, 1));
                }
                return unit;
            }
            case 1: {
                int initialIndex = CollectionWallpaperFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(collectionWallpaperFragment, "this$0");
                Intrinsics.checkNotNullParameter(collection, "$collection");
                // Uses the same event name that the default branch of CollectionAdCallback logs,
                // with the type 2 callback as the follow-up action.
                AnalyticsHelper.showInterstitial(collectionWallpaperFragment, "sctabCollections_Item_CLICK", null, null, new CollectionItemCallback(collectionWallpaperFragment, collection, 2), 30);
                return unit;
            }
            default: {
                int initialIndex = CollectionWallpaperFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(collectionWallpaperFragment, "this$0");
                Intrinsics.checkNotNullParameter(collection, "$collection");
                int categoryIndex = CategoryWallpaperFragment.INITIAL_INDEX;
                NavController controller = collectionWallpaperFragment.getNavController();
                if (controller != null) {
                    Bundle bundle = new Bundle();
                    // Stored under the key "collection", which the destination screen has to read
                    // with the same key.
                    bundle.putSerializable("collection", collection);
                    // Passing null NavOptions keeps the default options for this navigation.
                    controller.navigate(R.id.categoryWallpaperFragment, bundle, (NavOptions) null);
                }
                return unit;
            }
        }
    }

    public CollectionItemCallback(CollectionWallpaperFragment collectionWallpaperFragment, Collection collection, int type) {
        this.type = type;
        this.fragment = collectionWallpaperFragment;
        this.collection = collection;
    }
}
