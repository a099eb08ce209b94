package app.main;

import androidx.lifecycle.ViewModel;

import app.core.NetworkChecker;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.wp3.features.categories.CategoryDao;
import com.wp3.features.categories.CategoryDaoImpl;
import com.wp3.features.collections.CollectionDAO;
import com.wp3.features.collections.CollectionDAOImpl;
import com.wp3.features.tags.TagDao;
import com.wp3.features.tags.TagDaoImpl;
import com.wp3.features.wallpaper.WallpaperDAOImpl;
import com.wp3.features.wallpaper.WallpaperDao;

public final class MainViewModel extends ViewModel {

    public final NetworkChecker networkChecker;
    public final CategoryDao categoryRepository;
    public final WallpaperDao wallpaperRepository;
    public final CollectionDAO collectionService;
    public final TagDao tagRepository;
    public final MutableStateFlow systemUIState;
    public final MutableStateFlow connectionState;
    public final MutableStateFlow wallpapers;
    public final MutableStateFlow categories;
    public final MutableStateFlow collections;
    public final MutableStateFlow tags;

    /**
     * Of the five inputs, only connectionMonitor goes through dc.b.q. The DAOs are stored under
     * their interface types.
     */
    public MainViewModel(
        NetworkChecker connectionMonitor,
        CategoryDaoImpl categoryRepository,
        WallpaperDAOImpl wallpaperRepository,
        CollectionDAOImpl collectionService,
        TagDaoImpl tagRepository
    ) {
        dc.b.q(connectionMonitor, "connectionMonitor");
        this.networkChecker = connectionMonitor;
        this.categoryRepository = categoryRepository;
        this.wallpaperRepository = wallpaperRepository;
        this.collectionService = collectionService;
        this.tagRepository = tagRepository;
        // Both visibilities start at 0.
        this.systemUIState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new SystemUiState(0, 0));
        // Holds the monitor's stateFlow reference, not a new flow, so it follows whatever the
        // monitor publishes.
        this.connectionState = connectionMonitor.stateFlow;
        // All four list states start from the same kotlin.collections.EmptyList.INSTANCE value.
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        this.wallpapers = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(emptyList);
        this.categories = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(emptyList);
        this.collections = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(emptyList);
        this.tags = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(emptyList);
    }
}
