/*
 * One Function1 whose kind picks among three behaviours for a CategoryWallpaperFragment. Kind 0
 * builds Epoxy models: a header placeholder, then for each entry of the view model's
 * otherWallpapers map a CategorySeeMore header and a carousel of that group's wallpapers ending in
 * a CategoryItemSeeMore tile. Kind 1 forwards a clicked wallpaper to onWallpaperClicked. Every
 * other kind shows an inline native ad. Kind 0 creates kind 1 instances for its wallpaper items.
 */
package app.wallpaper;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.CarouselModel_;
import com.wp3.base.epoxy.ViewItem;
import com.wp3.features.categories.Category;
import com.wp3.features.collections.Collection;
import com.wp3.features.wallpaper.Wallpaper;
import com.wp3.features.wallpaper.WallpaperViewItem;
import com.wp3.screens.wallpaper.CategoryWallpaperFragment;

import dev.norletor.haki.ads.inline.InlineAdView;

import app.ads.inline.NativeAdLayout;

import app.core.AnalyticsHelper;

import kotlin.jvm.internal.SpreadBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.home.collections.PlaceholderItem;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.fetch.CallbackHub;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CategoryWallpaperCallback implements Function1 {
    public final int kind;
    public final CategoryWallpaperFragment this$0;

    public CategoryWallpaperCallback(CategoryWallpaperFragment categoryWallpaperFragment, int i) {
        this.kind = i;
        this.this$0 = categoryWallpaperFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        CategoryWallpaperFragment categoryWallpaperFragment = this.this$0;
        switch (i) {
            case 0: {
                EpoxyController withModels = (EpoxyController) obj;
                int companionValue = CategoryWallpaperFragment.COMPANION_VALUE;
                Intrinsics.checkNotNullParameter(categoryWallpaperFragment, "this$0");
                Intrinsics.checkNotNullParameter(withModels, "<this>");
                EpoxyModel header = new PlaceholderItem(3);
                header.spanSizeOverride(new CallbackHub(19));
                withModels.add(header);
                // one see-more header and one carousel per category or collection
                for (Map.Entry entry : (Set<Map.Entry>) ((DataState) categoryWallpaperFragment.getViewModel().results.getValue()).otherWallpapers.entrySet()) {
                    Object key = entry.getKey();
                    List wallpapers = (List) entry.getValue();
                    Long id = null;
                    // A Category key fills category and leaves collection null, and a Collection
                    // key does the reverse. Any other key type leaves both null, so the carousel
                    // id becomes "more_null" and the see-more ids end in "null".
                    Category category = key instanceof Category ? (Category) key : null;
                    Collection collection = key instanceof Collection ? (Collection) key : null;
                    EpoxyModel seeMore = new CategorySeeMore(collection, category, new SeeMoreHandler(categoryWallpaperFragment, 0));
                    seeMore.spanSizeOverride(new CallbackHub(20));
                    withModels.add(seeMore);
                    CarouselModel_ carousel = new CarouselModel_();
                    // Carousel ids use the "more_" prefix, so a category with id 7 gives "more_7",
                    // distinct from its header id "see_more_7".
                    StringBuilder append = new StringBuilder("more_");
                    if (category != null) {
                        id = category.getId();
                    } else if (collection != null) {
                        id = collection.getId();
                    }
                    carousel.id(append.append(id).toString());
                    carousel.spanSizeOverride(new CallbackHub(21));
                    // numViewsToShowOnScreen(3.0F) sizes the children so that three fit across the
                    // carousel.
                    carousel.numViewsToShowOnScreen(3.0F);
                    carousel.paddingDp(0);
                    SpreadBuilder itemListBuilder = new SpreadBuilder(2);
                    Iterable iterable = (Iterable) wallpapers;
                    // collectionSizeOrDefault presizes the list to the group's size, or to 10 if
                    // the value is an Iterable that is not a Collection.
                    ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Wallpaper wallpaper : (Iterable<Wallpaper>) iterable) {
                        // Each wallpaper item gets a new kind 1 callback, the branch that forwards
                        // a Wallpaper to onWallpaperClicked.
                        destination.add(new WallpaperViewItem(wallpaper, null, null, null, null, null, false, null, false,
                                false, new CategoryWallpaperCallback(categoryWallpaperFragment, 1), 1022, null));
                    }
                    // The builder holds two parts: the spread of wallpaper items and the see-more
                    // tile. A group of 4 wallpapers gives a carousel of 5 models, with the tile
                    // last.
                    itemListBuilder.addSpread(destination.toArray(new WallpaperViewItem[0]));
                    EpoxyModel itemSeeMore = new CategoryItemSeeMore(collection, category, new SeeMoreHandler(categoryWallpaperFragment, 1));
                    itemSeeMore.spanSizeOverride(new CallbackHub(22));
                    itemListBuilder.add(itemSeeMore);
                    carousel.models((java.util.List) java.util.Arrays.asList(itemListBuilder.toArray(new ViewItem[itemListBuilder.size()])));
                    withModels.add(carousel);
                }
                return unit;
            }
            case 1: {
                Wallpaper wallpaper = (Wallpaper) obj;
                int companionValue = CategoryWallpaperFragment.COMPANION_VALUE;
                Intrinsics.checkNotNullParameter(categoryWallpaperFragment, "this$0");
                Intrinsics.checkNotNullParameter(wallpaper, "it");
                categoryWallpaperFragment.onWallpaperClicked(categoryWallpaperFragment, wallpaper);
                return unit;
            }
            // Any kind other than 0 and 1 lands here and shows a native ad in the given
            // InlineAdView, with a fixed placement string and the rectangle layout.
            default: {
                InlineAdView adView = (InlineAdView) obj;
                int companionValue = CategoryWallpaperFragment.COMPANION_VALUE;
                Intrinsics.checkNotNullParameter(categoryWallpaperFragment, "this$0");
                Intrinsics.checkNotNullParameter(adView, "$this$AdView");
                AnalyticsHelper.showNativeAd(categoryWallpaperFragment, "scCategoryDetail_INLINE_List", adView, NativeAdLayout.rectangleLayout001, null, 120);
                return unit;
            }
        }
    }
}
