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

public final class WallpaperViewModel extends BaseWallpaperViewModel {
    public CategoryDao categoryDao;
    public TagDao tagDao;
    public final kotlinx.coroutines.flow.MutableStateFlow pageState;
    public final kotlinx.coroutines.flow.MutableStateFlow categoriesFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow tagsFlow;
    public final u8.f0_2 combinedState;

    public WallpaperViewModel(WallpaperDAOImpl wallpaperDao, NetworkChecker connectivityMonitor, AppPreferences preferences, CategoryDaoImpl categoryDao, TagDaoImpl tagDao, NetworkChecker connectionStateFlow) {
        super(wallpaperDao, connectivityMonitor, preferences);
        dc.b.q(connectivityMonitor, "connectivityMonitor");
        dc.b.q(preferences, "preferences");
        dc.b.q(connectionStateFlow, "connectionStateFlow");
        this.categoryDao = categoryDao;
        this.tagDao = tagDao;
        // The page starts at 0 and all lists start empty, so the first combined state holds page 0
        // and three empty lists.
        this.pageState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Integer.valueOf(0));
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(emptyList);
        this.categoriesFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(emptyList);
        this.tagsFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(emptyList);
        kotlinx.coroutines.flow.MutableStateFlow wallpapers = this.wallpapers;
        // The flow order must match WallpaperStateCombiner.d(page, featured, popular, latest). So
        // wallpapers becomes featured, categoriesFlow becomes popular, and tagsFlow becomes
        // latest.
        WallpaperStateCombiner combiner = new WallpaperStateCombiner(5, (kotlin.coroutines.Continuation) null);
        bi.h_2[] typedStates = {this.pageState, wallpapers, this.categoriesFlow, this.tagsFlow};
        this.combinedState = new u8.f0_2(4, typedStates, combiner);
    }

    @Override
    public final Object fetchWallpapers(kotlin.coroutines.Continuation continuation) {
        // This screen fetches only trending wallpapers.
        return wallpaperDao.getWallpapers(new SearchType[]{SearchType.TRENDING.INSTANCE}, continuation);
    }
}
