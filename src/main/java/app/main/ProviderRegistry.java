/*
 * Maps view model classes to the providers that build them for Hilt's view-model factory. The
 * constructor creates seventeen SwitchingProviders, numbered 0 to 16, all sharing the one
 * AppSingletonComponent; each number selects a case in SwitchingProvider.get().
 * getHiltViewModelMap pairs these providers by position with the class names listed in
 * ComponentProvider.VIEW_MODELS, and the assisted map is left empty.
 */
package app.main;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

public final class ProviderRegistry implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    public final SwitchingProvider previewViewModelProvider;
    public final SwitchingProvider homeViewModelProvider;
    public final SwitchingProvider wallpaperDetailViewModelProvider;
    public final SwitchingProvider collectionsViewModelProvider;
    public final SwitchingProvider filteredWallpaperViewModelProvider;
    public final SwitchingProvider languageViewModelProvider;
    public final SwitchingProvider fourKWallpapersViewModelProvider;
    public final SwitchingProvider mainViewModelProvider;
    public final SwitchingProvider zoomControlsViewModelProvider;
    public final SwitchingProvider zoomViewModelProvider;
    public final SwitchingProvider searchViewModelProvider;
    public final SwitchingProvider categoryViewModelProvider;
    public final SwitchingProvider liveWallpapersViewModelProvider;
    public final SwitchingProvider premiumWallpapersViewModelProvider;
    public final SwitchingProvider latestWallpapersViewModelProvider;
    public final SwitchingProvider popularWallpapersViewModelProvider;
    public final SwitchingProvider successViewModelProvider;

    /**
     * Each provider builds a new object on every get(); keeping one instance per screen is left to
     * the ViewModelStore that requests it.
     */
    public ProviderRegistry(AppSingletonComponent component, AppComponent componentApp) {
        this.previewViewModelProvider = new SwitchingProvider(component, 0);
        this.homeViewModelProvider = new SwitchingProvider(component, 1);
        this.wallpaperDetailViewModelProvider = new SwitchingProvider(component, 2);
        this.collectionsViewModelProvider = new SwitchingProvider(component, 3);
        this.filteredWallpaperViewModelProvider = new SwitchingProvider(component, 4);
        this.languageViewModelProvider = new SwitchingProvider(component, 5);
        this.fourKWallpapersViewModelProvider = new SwitchingProvider(component, 6);
        // Index 7 is the case that builds MainViewModel.
        this.mainViewModelProvider = new SwitchingProvider(component, 7);
        this.zoomControlsViewModelProvider = new SwitchingProvider(component, 8);
        this.zoomViewModelProvider = new SwitchingProvider(component, 9);
        this.searchViewModelProvider = new SwitchingProvider(component, 10);
        this.categoryViewModelProvider = new SwitchingProvider(component, 11);
        this.liveWallpapersViewModelProvider = new SwitchingProvider(component, 12);
        this.premiumWallpapersViewModelProvider = new SwitchingProvider(component, 13);
        this.latestWallpapersViewModelProvider = new SwitchingProvider(component, 14);
        this.popularWallpapersViewModelProvider = new SwitchingProvider(component, 15);
        this.successViewModelProvider = new SwitchingProvider(component, 16);
    }

    /**
     * Hilt's view-model factory looks the requested class up here; the names follow the key set
     * of ComponentProvider.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // The array order must match the order of names in ComponentProvider.VIEW_MODELS, because
        // the loop pairs them by position.
        SwitchingProvider[] providers = {
                previewViewModelProvider, homeViewModelProvider, wallpaperDetailViewModelProvider,
                collectionsViewModelProvider, filteredWallpaperViewModelProvider, languageViewModelProvider,
                fourKWallpapersViewModelProvider, mainViewModelProvider, zoomControlsViewModelProvider,
                zoomViewModelProvider, searchViewModelProvider, categoryViewModelProvider,
                liveWallpapersViewModelProvider, premiumWallpapersViewModelProvider,
                latestWallpapersViewModelProvider, popularWallpapersViewModelProvider, successViewModelProvider};
        // Sized for all seventeen providers; fewer entries are put when some names are null.
        ImmutableMap.Builder<String, javax.inject.Provider<ViewModel>> map = ImmutableMap.builderWithExpectedSize(17);
        int index = 0;
        // index advances for every name, null or not, so a null name drops its provider without
        // shifting the later pairs. For example, a null third name leaves
        // wallpaperDetailViewModelProvider unmapped, while the fourth name still gets
        // collectionsViewModelProvider. More than seventeen names would run past the array and
        // throw ArrayIndexOutOfBoundsException.
        for (String name : ComponentProvider.VIEW_MODELS) {
            javax.inject.Provider provider = providers[index++];
            if (name != null) {
                // ImmutableMap.Builder throws at build() if a name repeats.
                map.put(name, provider);
            }
        }
        // LazyClassKeyMap lets callers look up by Class while the map is keyed by class name, so
        // the view model classes need not be loaded to build it.
        return LazyClassKeyMap.of(map.build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return ImmutableMap.of();
    }
}
