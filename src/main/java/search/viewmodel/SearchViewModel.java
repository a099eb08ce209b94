/*
 * View model for the search screen. queryFlow holds the raw query, searchStateFlow holds the chips
 * and results, and the inherited filterState holds query and tags. Writing the query or the tags
 * passes through observers into filterState, and a change there triggers a refresh.
 * fetchWallpapers turns filterState into SearchType criteria for the wallpaper DAO. isQueryEmpty
 * decides between trending and search or tag results, both for the fetch and for the header title.
 */
package search.viewmodel;

import androidx.lifecycle.ViewModelKt;


import app.core.AppPreferences;
import app.core.NetworkChecker;

import app.wallpaper.FilteredWallpaperViewModel;
import app.wallpaper.SearchModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.collections.EmptyList;

import com.wp3.features.tags.TagDao;
import com.wp3.features.tags.TagDaoImpl;
import com.wp3.features.wallpaper.SearchType;
import com.wp3.features.wallpaper.WallpaperDAOImpl;

import kotlin.jvm.internal.Intrinsics;


import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import com.wp3.features.tags.Tag;
import java.util.Arrays;
import java.util.Collection;

public final class SearchViewModel extends FilteredWallpaperViewModel {
    public TagDao tagDao;
    /**
     * Starts empty, so the screen opens in suggestion mode.
     */
    public final MutableStateFlow<String> queryFlow = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow<SearchState> searchStateFlow;

    public SearchViewModel(WallpaperDAOImpl wallpaperDAOImpl, NetworkChecker networkChecker, AppPreferences appPreferences, TagDaoImpl tagDaoImpl) {
        super(wallpaperDAOImpl, networkChecker, appPreferences);
        this.tagDao = tagDaoImpl;
        Intrinsics.checkNotNullParameter(networkChecker, "connectivityMonitor");
        Intrinsics.checkNotNullParameter(appPreferences, "preferences");
        EmptyList emptyList = EmptyList.INSTANCE;
        // Both lists start empty before any observer runs, so readers always see a non-null state.
        this.searchStateFlow = StateFlowKt.MutableStateFlow(new SearchState(emptyList, emptyList));
        // All three observers start in the constructor on viewModelScope with the IO dispatcher,
        // and they stop when the view model is cleared: (query, tags) -> filter state, wallpapers
        // -> search state, filter state -> refresh.
        new ObserveCollectionSuspend(this).start(ViewModelKt.getViewModelScope(this));
        new ObserveStateSuspend(this).start(ViewModelKt.getViewModelScope(this));
        new ObserveEventSuspend(this).start(ViewModelKt.getViewModelScope(this));
    }

    /** The debounced query of the search field. */
    public final void setQuery(String query) {
        // An equal string does not emit again, because StateFlow compares with equals.
        queryFlow.setValue(query);
    }

    /** Shows [tags] as chips, with [selected] (may be null) selected, then refreshes. */
    public final void loadSelectedTags(List tags, Tag selected) {
        // TagSelectionMarker runs on the IO dispatcher in viewModelScope, so it is cancelled when
        // the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TagSelectionMarker(this, tags, selected, null));
    }

    /** The list shows the trending suggestions (no query and no tag). */
    public final boolean isSuggestion() {
        // Uses the same rule as fetchWallpapers and the header title, so the title and the results
        // stay consistent.
        return isQueryEmpty();
    }

    @Override // app.wallpaper.FilteredWallpaperViewModel
    public final Object fetchWallpapers(Continuation continuation) {
        ArrayList arrayList = new ArrayList();
        MutableStateFlow<SearchModel> mutableObservableState = this.filterState;
        SearchModel searchModel = (SearchModel) mutableObservableState.getValue();
        // Example: query "" with no tags gives [TRENDING]; "cat" with no tags gives
        // [SEARCH("cat")]; "" with tag t gives [TAG([t])]; "cat" with t gives [SEARCH, TAG] in
        // that order.
        if (isQueryEmpty()) {
            arrayList.add(SearchType.TRENDING.INSTANCE);
        } else {
            if (((SearchModel) mutableObservableState.getValue()).query.length() > 0) {
                arrayList.add(new SearchType.SEARCH(searchModel.query));
            }
            if (!((Collection) ((SearchModel) mutableObservableState.getValue()).tags).isEmpty()) {
                arrayList.add(new SearchType.TAG(searchModel.tags));
            }
        }
        SearchType[] typeArr = (SearchType[]) arrayList.toArray(new SearchType[0]);
        // toArray with a zero-length array returns a new array of the right size, which is then
        // passed on as the DAO's SearchType arguments.
        return this.wallpaperDao.getWallpapers((SearchType[]) Arrays.copyOf(typeArr, typeArr.length), continuation);
    }

    @Override // app.wallpaper.FilteredWallpaperViewModel
    public final boolean isFilterActive() {
        // Always true for this screen, whatever the filter holds.
        return true;
    }

    public final boolean isQueryEmpty() {
        MutableStateFlow<SearchModel> mutableObservableState = this.filterState;
        // Only a length check on the query, so a query of a single space counts as non-empty.
        return ((SearchModel) mutableObservableState.getValue()).query.length() == 0 && ((SearchModel) mutableObservableState.getValue()).tags.isEmpty();
    }
}
