/*
 * Handles ad callbacks for the collection screen as a one-argument Kotlin function, with the
 * behaviour chosen by an integer type. Type 0 receives an inline ad view and hands it to the
 * inline-ad helper. Any other type receives an event builder and logs an interstitial event for a
 * collection item click.
 */
package app.home.collections;

import com.wp3.screens.home.collections.CollectionWallpaperFragment;

import dev.norletor.haki.ads.inline.InlineAdView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.core.AnalyticsHelper;
import logging.CustomEventBuilder;
import kotlin.Unit;

public final class CollectionAdCallback implements Function1 {
    public final int type;
    public final CollectionWallpaperFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CollectionWallpaperFragment collectionWallpaperFragment = this.fragment;
        // Only type 0 is handled specially. The argument's runtime class must match the branch
        // taken, or the cast throws ClassCastException.
        switch (this.type) {
            case 0: {
                InlineAdView inlineAdView = (InlineAdView) obj;
                int initialIndex = CollectionWallpaperFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(collectionWallpaperFragment, "this$0");
                // Throws NullPointerException if the ad view passed in is null.
                Intrinsics.checkNotNullParameter(inlineAdView, "$this$AdView");
                AnalyticsHelper.showInlineAd(collectionWallpaperFragment, "sctabCategory_INLINE_ItemList", inlineAdView, null, null, 120);
                return unit;
            }
            default: {
                CustomEventBuilder customEventBuilder = (CustomEventBuilder) obj;
                int initialIndex = CollectionWallpaperFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(collectionWallpaperFragment, "this$0");
                Intrinsics.checkNotNullParameter(customEventBuilder, "$this$providesInterstitial");
                // This event name is the same one that the type 1 CollectionItemCallback passes to
                // the interstitial for a collection item.
                AnalyticsHelper.logInterstitialEvent(collectionWallpaperFragment, "sctabCollections_Item_CLICK");
                return unit;
            }
        }
    }

    public CollectionAdCallback(CollectionWallpaperFragment collectionWallpaperFragment, int type) {
        this.type = type;
        this.fragment = collectionWallpaperFragment;
    }
}
