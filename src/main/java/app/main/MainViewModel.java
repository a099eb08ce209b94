/*
 * Holds the main screen's shared state as StateFlows: system bar visibility, network status, and
 * lists of wallpapers, categories, collections and tags. The constructor only stores the four DAOs
 * and seeds each flow: the lists start empty and the system UI state starts at (0, 0), leaving
 * other code to fill them through the DAOs. Network status is not owned here but taken from the
 * NetworkChecker.
 */
package app.main;

import androidx.lifecycle.ViewModel;

import app.core.NetworkChecker;
import app.core.NetworkStatus;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.wp3.features.categories.Category;
import com.wp3.features.categories.CategoryDao;
import com.wp3.features.categories.CategoryDaoImpl;
import com.wp3.features.collections.Collection;
import com.wp3.features.collections.CollectionDAO;
import com.wp3.features.collections.CollectionDAOImpl;
import com.wp3.features.tags.Tag;
import com.wp3.features.tags.TagDao;
import com.wp3.features.tags.TagDaoImpl;
import com.wp3.features.wallpaper.WallpaperDAOImpl;
import com.wp3.features.wallpaper.Wallpaper;
import com.wp3.features.wallpaper.WallpaperDao;
import kotlin.jvm.internal.Intrinsics;

public final class MainViewModel extends ViewModel {

    public final NetworkChecker networkChecker;
    public final CategoryDao categoryRepository;
    public final WallpaperDao wallpaperRepository;
    public final CollectionDAO collectionService;
    public final TagDao tagRepository;
    public final MutableStateFlow<SystemUiState> systemUIState;
    public final MutableStateFlow<NetworkStatus> connectionState;
    public final MutableStateFlow<List<Wallpaper>> wallpapers;
    public final MutableStateFlow<List<Category>> categories;
    public final MutableStateFlow<List<Collection>> collections;
    public final MutableStateFlow<List<Tag>> tags;

    /**
     * Of the five inputs, only connectionMonitor goes through Intrinsics.checkNotNullParameter. The DAOs are stored under
     * their interface types.
     */
    public MainViewModel(
        NetworkChecker connectionMonitor,
        CategoryDaoImpl categoryRepository,
        WallpaperDAOImpl wallpaperRepository,
        CollectionDAOImpl collectionService,
        TagDaoImpl tagRepository
    ) {
        Intrinsics.checkNotNullParameter(connectionMonitor, "connectionMonitor");
        this.networkChecker = connectionMonitor;
        // The DAOs are not null-checked, so a null here only fails when a caller first uses it.
        this.categoryRepository = categoryRepository;
        this.wallpaperRepository = wallpaperRepository;
        this.collectionService = collectionService;
        this.tagRepository = tagRepository;
        // Starts with both visibility fields at 0. Because StateFlow skips values equal to the
        // current one and SystemUiState compares by value, setting (0, 0) again emits nothing.
        this.systemUIState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new SystemUiState(0, 0));
        // Assigns the checker's own flow, so its updates show up here directly, and writing to
        // connectionState writes into the checker's state.
        this.connectionState = connectionMonitor.stateFlow;
        // All four list states start from the same kotlin.collections.EmptyList.INSTANCE value.
        List emptyList = java.util.Collections.emptyList();
        this.wallpapers = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(emptyList);
        this.categories = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(emptyList);
        this.collections = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(emptyList);
        this.tags = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(emptyList);
    }
}
