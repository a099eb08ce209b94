/*
 * One Function1 class holds three bodies, chosen by the constructor id. Id 0 adds a placeholder to
 * an Epoxy controller, but only while the view model's refresh state equals LoadedState. Id 1
 * builds the header section in order: search header, top padding, tag carousel and title. Any
 * other id receives the header's view binding and attaches the listeners for typing, editor
 * action, back, clear and search. Id 1 hands a new id-2 instance to SearchHeaderItem, which is how
 * the header binding reaches the listener wiring.
 */
package search.viewmodel;

import android.content.Context;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.databinding.LayoutSearchHeaderBinding;
import com.wp3.design.PaddingView;
import com.wp3.screens.home.item.HomeHashtagItem;
import com.wp3.screens.search.SearchFragment;
import com.wp3.screens.search.SearchHeaderItem;

import app.wallpaper.LoadedState;
import app.wallpaper.UiState;

import app.home.collections.PlaceholderItem;

import app.fetch.CallbackHub;

import app.wp3.generated.HomeActionHandler;

import app.ui.epoxy.HeaderTitleItem;

import collect.ActivityUtils;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Unit;

public final class SearchEpoxyBuilder implements Function1 {
    public final int $r8$classId;
    public final com.wp3.screens.search.SearchFragment f$0;

    public SearchEpoxyBuilder(com.wp3.screens.search.SearchFragment searchFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = searchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int classId = this.$r8$classId;
        com.wp3.screens.search.SearchFragment searchFragment = this.f$0;
        String str = null;
        Unit unit = Unit.INSTANCE;
        switch (classId) {
            case 0:
                com.airbnb.epoxy.EpoxyController placeholderCollector = (com.airbnb.epoxy.EpoxyController) obj;
                int placeholderInit = com.wp3.screens.search.SearchFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                Intrinsics.checkNotNullParameter(placeholderCollector, "<this>");
                // areEqual is null-safe, so any other state, including null, adds no placeholder.
                if (Intrinsics.areEqual((app.wallpaper.UiState) searchFragment.getViewModel().refreshTrigger.getValue(), app.wallpaper.LoadedState.INSTANCE)) {
                    app.home.collections.PlaceholderItem placeholderItem = new app.home.collections.PlaceholderItem(2);
                    placeholderItem.spanSizeOverride(new app.fetch.CallbackHub(16));
                    placeholderCollector.add(placeholderItem);
                }
                return unit;
            case 1:
                com.airbnb.epoxy.EpoxyController modelCollector = (com.airbnb.epoxy.EpoxyController) obj;
                int headerInit = com.wp3.screens.search.SearchFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                Intrinsics.checkNotNullParameter(modelCollector, "<this>");
                // This instance is applied later to a LayoutSearchHeaderBinding in the default
                // branch.
                SearchEpoxyBuilder searchEpoxyBuilder = new SearchEpoxyBuilder(searchFragment, 2);
                com.wp3.screens.search.SearchHeaderItem searchHeaderItem = new com.wp3.screens.search.SearchHeaderItem(searchEpoxyBuilder);
                searchHeaderItem.spanSizeOverride(new app.fetch.CallbackHub(15));
                modelCollector.add(searchHeaderItem);
                EpoxyModel paddingView = new com.wp3.design.PaddingView(collect.ActivityUtils.dpToPx(12.0f), 0.0f, 2, null);
                // Fixed string ids give Epoxy a stable key for each model, so diffing can match
                // models across rebuilds.
                paddingView.id("padding_top_search");
                modelCollector.add(paddingView);
                com.airbnb.epoxy.CarouselModel_ carousel = new com.airbnb.epoxy.CarouselModel_();
                carousel.id("tags");
                // Reads the current tag snapshot and builds one hashtag item per TagModel, keeping
                // the list order and each selected flag. The capacity is the collection's size, or
                // 10 when the iterable is not a Collection.
                Iterable<TagModel> iterable = (Iterable) ((SearchState) searchFragment.getViewModel().searchStateFlow.getValue()).tags;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (TagModel tagModel : iterable) {
                    arrayList.add(new com.wp3.screens.home.item.HomeHashtagItem(tagModel.tag, tagModel.selected, new app.wp3.generated.HomeActionHandler(searchFragment, 2)));
                }
                carousel.models(arrayList);
                modelCollector.add(carousel);
                // With both query and tags empty the title reads as a suggestion; with either set
                // it reads as search results.
                if (searchFragment.getViewModel().isQueryEmpty()) {
                    // getContext can return null once the fragment is detached, and then no string
                    // is loaded.
                    Context context = searchFragment.getContext();
                    if (context != null) {
                        str = context.getString(R.string.suggestion);
                    }
                } else {
                    Context context2 = searchFragment.getContext();
                    if (context2 != null) {
                        str = context2.getString(R.string.search_result);
                    }
                }
                // Example: fragment detached, so str stays null and the title becomes "".
                String title = str == null ? "" : str;
                EpoxyModel titleItem = new app.ui.epoxy.HeaderTitleItem(title, Integer.valueOf(R.drawable.icon_marker_text_title)).id("search result title");
                modelCollector.add(titleItem);
                return unit;
            default:
                com.wp3.databinding.LayoutSearchHeaderBinding layoutSearchHeaderBinding = (com.wp3.databinding.LayoutSearchHeaderBinding) obj;
                int bindingInit = com.wp3.screens.search.SearchFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                Intrinsics.checkNotNullParameter(layoutSearchHeaderBinding, "$this$SearchHeaderItem");
                // The editor action pushes the query at once, while the text watcher on the next
                // lines debounces typing. Both paths end in queryFlow.
                layoutSearchHeaderBinding.etSearch.setOnEditorActionListener(new SearchEditorActionListener(searchFragment, layoutSearchHeaderBinding));
                final TextView textView = layoutSearchHeaderBinding.etSearch;
                Intrinsics.checkNotNullExpressionValue(textView, "etSearch");
                textView.addTextChangedListener(new SearchQueryWatcher(searchFragment, layoutSearchHeaderBinding));
                // Id 0 gives back navigation; id 1 on the search icon gives a logged reload.
                layoutSearchHeaderBinding.flBack.setOnClickListener(new SearchClickListener(searchFragment, 0));
                layoutSearchHeaderBinding.ivClear.setOnClickListener(new app.ui.MergedClickListener(layoutSearchHeaderBinding, 20));
                layoutSearchHeaderBinding.ivSearch.setOnClickListener(new SearchClickListener(searchFragment, 1));
                return unit;
        }
    }
}
