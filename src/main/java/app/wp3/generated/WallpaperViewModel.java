/*
 * View model for the home tab. It holds the page number, the inherited wallpaper list, a category
 * list and a tag list in state flows, and combines the four through WallpaperStateCombiner into a
 * flow of HomeUiState. Wallpapers come from the DAO as trending results via fetchWallpapers, while
 * categories and tags are written into categoriesFlow and tagsFlow by WallpaperReplaceCoroutine
 * and WallpaperRefreshCoroutine.
 */
package app.wp3.generated;

import com.wp3.features.categories.CategoryDao;
import com.wp3.features.categories.CategoryDaoImpl;
import com.wp3.features.tags.TagDao;
import com.wp3.features.tags.TagDaoImpl;
import com.wp3.features.wallpaper.SearchType;
import com.wp3.features.wallpaper.WallpaperDAOImpl;

import app.core.AppPreferences;
import app.core.NetworkChecker;
import app.wallpaper.BaseWallpaperViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperViewModel extends BaseWallpaperViewModel {
    public CategoryDao categoryDao;
    public TagDao tagDao;
    /**
     * Starts at 0; as the first combine input, it reaches HomeUiState unchanged as the page.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<Integer> pageState;
    public final kotlinx.coroutines.flow.MutableStateFlow categoriesFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow tagsFlow;
    public final kotlinx.coroutines.flow.Flow combinedState;
    /** The screen state: loading, empty, first load done. */
    public final kotlinx.coroutines.flow.MutableStateFlow<HomeScreenState> state =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new HomeScreenState(true, false, false, null));
    /** Emits each time the home tab asks for its list to be rebuilt; nothing is replayed. */
    public final kotlinx.coroutines.flow.MutableSharedFlow<kotlin.Unit> isResumed =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    public java.util.Map<Object, Object> wallpapersByCategories = java.util.Collections.emptyMap();
    /**
     * Starts empty and is set back to an empty map by loadCollections.
     */
    public java.util.Map<Object, Object> wallpapersByCollections = java.util.Collections.emptyMap();

    public WallpaperViewModel(WallpaperDAOImpl wallpaperDao, NetworkChecker connectivityMonitor, AppPreferences preferences, CategoryDaoImpl categoryDao, TagDaoImpl tagDao, NetworkChecker connectionStateFlow) {
        super(wallpaperDao, connectivityMonitor, preferences);
        Intrinsics.checkNotNullParameter(connectivityMonitor, "connectivityMonitor");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(connectionStateFlow, "connectionStateFlow");
        this.categoryDao = categoryDao;
        this.tagDao = tagDao;
        this.pageState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Integer.valueOf(0));
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(emptyList);
        this.categoriesFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(emptyList);
        this.tagsFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(emptyList);
        kotlinx.coroutines.flow.MutableStateFlow wallpapers = this.wallpapers;
        WallpaperStateCombiner combiner = new WallpaperStateCombiner(5, (kotlin.coroutines.Continuation) null);
        // combine is cold: the combiner runs only while combinedState is collected. It runs first
        // once every input has a value (state flows always do), then again whenever any of them
        // emits.
        this.combinedState = kotlinx.coroutines.flow.FlowKt.combine(this.pageState, wallpapers, this.categoriesFlow, this.tagsFlow, combiner);
    }

    public final kotlinx.coroutines.flow.MutableStateFlow<HomeScreenState> getUiState() {
        // Hands out the mutable flow itself, so callers can both read and set the screen state.
        return this.state;
    }

    public final void setWallpapers(java.util.List wallpapers) {
        // Writes the inherited wallpapers flow, the second combine input; a list equal to the
        // current one emits nothing.
        this.wallpapers.setValue(wallpapers);
    }

    public final void loadCategoriesWithTrends() {
        HomeLoads.loadCategoriesWithTrends(this);
    }

    /** The home tab lists no collections (the Collections tab loads its own): clears the cache. */
    public final void loadCollections() {
        this.wallpapersByCollections = java.util.Collections.emptyMap();
    }

    /** Refreshes the trending wallpapers from the DAO. */
    public final void fetchAndMediator() {
        refreshWallpapers();
    }

    @Override
    public final Object fetchWallpapers(kotlin.coroutines.Continuation continuation) {
        // Asks the DAO for a single search type, TRENDING, and returns its result as is, which may
        // be the coroutine suspension marker when the call suspends.
        return wallpaperDao.getWallpapers(new SearchType[]{SearchType.TRENDING.INSTANCE}, continuation);
    }
}
