package app.main;

import androidx.lifecycle.ViewModel;

import app.core.NetworkChecker;

import bi.p0_2;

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
    public final p0_2 systemUIState;
    public final p0_2 connectionState;
    public final p0_2 wallpapers;
    public final p0_2 categories;
    public final p0_2 collections;
    public final p0_2 tags;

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
        this.systemUIState = bi.l0_2.a(new SystemUiState(0, 0));
        // Holds the monitor's stateFlow reference, not a new flow, so it follows whatever the
        // monitor publishes.
        this.connectionState = connectionMonitor.stateFlow;
        // All four list states start from the same xe.s_2.c_3 value.
        xe.s_2 emptyList = xe.s_2.c_3;
        this.wallpapers = bi.l0_2.a(emptyList);
        this.categories = bi.l0_2.a(emptyList);
        this.collections = bi.l0_2.a(emptyList);
        this.tags = bi.l0_2.a(emptyList);
    }
}
