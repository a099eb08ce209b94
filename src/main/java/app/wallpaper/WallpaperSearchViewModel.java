/*
 * Search view model that adds category and collection access to the filtered wallpaper model. It
 * keeps its results as a state flow of DataState, starting with an empty list and an empty map.
 * Two collectors are started in viewModelScope during construction, so their work is cancelled
 * when that scope ends.
 */
package app.wallpaper;

import androidx.lifecycle.ViewModelKt;

import com.wp3.features.categories.CategoryDao;
import com.wp3.features.categories.CategoryDaoImpl;
import com.wp3.features.collections.CollectionDAO;
import com.wp3.features.collections.CollectionDAOImpl;
import com.wp3.features.wallpaper.WallpaperDAOImpl;

import app.core.AppPreferences;
import app.core.NetworkChecker;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperSearchViewModel extends FilteredWallpaperViewModel {
    public final CategoryDao categoryDao;
    public final CollectionDAO collectionDao;
    public final kotlinx.coroutines.flow.MutableStateFlow<DataState> results;

    public WallpaperSearchViewModel(WallpaperDAOImpl wallpaperDao, CategoryDaoImpl categoryDao, CollectionDAOImpl collectionDao, NetworkChecker connectivityMonitor, AppPreferences preferences) {
        super(wallpaperDao, connectivityMonitor, preferences);
        Intrinsics.checkNotNullParameter(connectivityMonitor, "connectivityMonitor");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.categoryDao = categoryDao;
        this.collectionDao = collectionDao;
        this.results = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new DataState(kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.MapsKt.emptyMap()));
        // results is assigned before the collectors start, so any read of it through this from a
        // collector sees the initialized flow.
        new WallpaperLoadCollector(this, wallpaperDao).start(ViewModelKt.getViewModelScope(this));
        new CategoryCollector(this).start(ViewModelKt.getViewModelScope(this));
    }
}
