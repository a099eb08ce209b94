/*
 * Builds one view model or paging source per call, picked by the fixed index given at
 * construction. get() switches on the index, gathers constructor arguments from the shared
 * AppSingletonComponent, and returns a new object each time. Singletons such as preferences, the
 * network checker and WallpaperManager come from the component's memoizing providers, while DAOs
 * come from its static factories and are new per call. ProviderRegistry creates one instance for
 * each index from 0 to 16 and exposes them to Hilt.
 */
package app.main;

import android.app.WallpaperManager;
import android.content.Context;

import app.home.collections.CollectionsViewModel;
import app.core.AppPreferences;
import app.core.NetworkChecker;
import app.drm.Lock;
import app.wallpaper.WallpaperSearchViewModel;
import app.wallpaper.fentanix.FentaNixViewModel;
import app.wp3.generated.FourKPagerSource;
import app.wp3.generated.LivePagerSource;
import app.wp3.generated.PremiumPagerSource;
import app.wallpaper.FilteredWallpaperViewModel;
import app.language.ui.LanguageViewModel;
import search.viewmodel.SearchViewModel;
import app.success.SuccessViewModel;
import ui.zoom.ZoomViewModel;

import com.wp3.features.categories.CategoryDaoImpl;
import com.wp3.features.collections.CollectionDAOImpl;
import com.wp3.features.tags.TagDaoImpl;
import com.wp3.features.wallpaper.WallpaperDAOImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchingProvider implements dagger.internal.Provider<Object> {

    public final AppSingletonComponent component;
    /**
     * Valid values are 0 to 16; indexes 11 and 15 always throw, as does any value outside that
     * range.
     */
    public final int index;

    public SwitchingProvider(AppSingletonComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public final Object get() {
        AppSingletonComponent c = this.component;
        int i = this.index;

        // Resolving a dependency can be the first get() on its provider, so that call also pays
        // for creating the singleton, such as the database or the Supabase client.
        switch (i) {

            case 0: {
                // This DAO and the other WallpaperDAOImpl objects below are new per call but share
                // the component's database, client and preferences.
                WallpaperDAOImpl wallpaperDao = AppSingletonComponent.provideWallpaperDao(c);
                NetworkChecker connectivityMonitor = (NetworkChecker) c.connectivityMonitorProvider.get();
                AppPreferences preferences = (AppPreferences) c.preferencesProvider.get();
                WallpaperManager wallpaperManager = (WallpaperManager) c.wallpaperManagerProvider.get();
                Context context = c.contextHolder;
                // requireNonNull throws NullPointerException here, before the view model is
                // created, if the component was built with a null context.
                java.util.Objects.requireNonNull(context);
                return new FentaNixViewModel(wallpaperDao, connectivityMonitor, preferences, wallpaperManager, context);
            }

            // Three DAOs are made in this case, each a separate object over the same Supabase
            // client.
            case 1: {
                WallpaperDAOImpl wallpaperDao = AppSingletonComponent.provideWallpaperDao(c);
                CategoryDaoImpl categoryDao = AppSingletonComponent.provideCategoryDao(c);
                CollectionDAOImpl collectionDao = AppSingletonComponent.provideCollectionDao(c);
                NetworkChecker connectivityMonitor = (NetworkChecker) c.connectivityMonitorProvider.get();
                AppPreferences preferences = (AppPreferences) c.preferencesProvider.get();
                // The category and collection DAOs are built per call like the wallpaper DAO, so
                // this view model holds its own DAO objects.
                return new WallpaperSearchViewModel(wallpaperDao, categoryDao, collectionDao, connectivityMonitor, preferences);
            }

            case 2: {
                WallpaperDAOImpl wallpaperDao = AppSingletonComponent.provideWallpaperDao(c);
                NetworkChecker connectivityMonitor = (NetworkChecker) c.connectivityMonitorProvider.get();
                WallpaperManager wallpaperManager = (WallpaperManager) c.wallpaperManagerProvider.get();
                AppPreferences preferences = (AppPreferences) c.preferencesProvider.get();
                // A new Lock is made for each view model, so two view models never share one.
                Lock helper = new Lock();
                Context context = c.contextHolder;
                java.util.Objects.requireNonNull(context);
                return new app.wallpaper.coroutines.WallpaperViewModel(wallpaperDao, connectivityMonitor, wallpaperManager, preferences, helper, context);
            }

            case 3: {
                CollectionDAOImpl collectionDao = AppSingletonComponent.provideCollectionDao(c);
                // Needs only the collection DAO, which reads only the Supabase client provider.
                return new CollectionsViewModel(collectionDao);
            }

            case 4: {
                WallpaperDAOImpl wallpaperDao = AppSingletonComponent.provideWallpaperDao(c);
                NetworkChecker connectivityMonitor = (NetworkChecker) c.connectivityMonitorProvider.get();
                AppPreferences preferences = (AppPreferences) c.preferencesProvider.get();
                CategoryDaoImpl categoryDao = AppSingletonComponent.provideCategoryDao(c);
                TagDaoImpl tagDao = AppSingletonComponent.provideTagDao(c);
                // Both monitor arguments are the same object, since connectivityMonitorProvider
                // memoizes its first result.
                NetworkChecker secondMonitor = (NetworkChecker) c.connectivityMonitorProvider.get();
                return new app.wp3.generated.WallpaperViewModel(wallpaperDao, connectivityMonitor, preferences, categoryDao, tagDao, secondMonitor);
            }

            case 5:
                // Takes no dependencies, so nothing in the component is touched for this index.
                return new LanguageViewModel();

            case 6: {
                WallpaperDAOImpl wallpaperDao = AppSingletonComponent.provideWallpaperDao(c);
                NetworkChecker connectivityMonitor = (NetworkChecker) c.connectivityMonitorProvider.get();
                AppPreferences preferences = (AppPreferences) c.preferencesProvider.get();
                // Throws if either singleton provider produced null, before the paging source is
                // built; cases 12 and 13 repeat this check.
                Intrinsics.checkNotNullParameter(connectivityMonitor, "connectivityMonitor");
                Intrinsics.checkNotNullParameter(preferences, "preferences");
                return new FourKPagerSource(wallpaperDao, connectivityMonitor, preferences);
            }

            case 7: {
                NetworkChecker connectivityMonitor = (NetworkChecker) c.connectivityMonitorProvider.get();
                CategoryDaoImpl categoryDao = AppSingletonComponent.provideCategoryDao(c);
                WallpaperDAOImpl wallpaperDao = AppSingletonComponent.provideWallpaperDao(c);
                CollectionDAOImpl collectionDao = AppSingletonComponent.provideCollectionDao(c);
                TagDaoImpl tagDao = AppSingletonComponent.provideTagDao(c);
                // Arguments are fetched in this constructor's order: the monitor, then the
                // category, wallpaper, collection and tag DAOs, all new except the monitor.
                return new MainViewModel(connectivityMonitor, categoryDao, wallpaperDao, collectionDao, tagDao);
            }

            case 8:
                return new ZoomViewModel();

            case 9: {
                // The Lock is built before any dependency is resolved and, as in case 2, is new
                // for each view model.
                Lock helper = new Lock();
                WallpaperManager wallpaperManager = (WallpaperManager) c.wallpaperManagerProvider.get();
                WallpaperDAOImpl wallpaperDao = AppSingletonComponent.provideWallpaperDao(c);
                CategoryDaoImpl categoryDao = AppSingletonComponent.provideCategoryDao(c);
                Context context = c.contextHolder;
                java.util.Objects.requireNonNull(context);
                AppPreferences preferences = (AppPreferences) c.preferencesProvider.get();
                // The argument order differs from case 2, even though both receive a Lock,
                // WallpaperManager, wallpaper DAO, context and preferences; this one also gets a
                // category DAO.
                return new app.preview.tasks.WallpaperViewModel(helper, wallpaperManager, wallpaperDao, categoryDao, context, preferences);
            }

            case 10: {
                WallpaperDAOImpl wallpaperDao = AppSingletonComponent.provideWallpaperDao(c);
                NetworkChecker connectivityMonitor = (NetworkChecker) c.connectivityMonitorProvider.get();
                AppPreferences preferences = (AppPreferences) c.preferencesProvider.get();
                TagDaoImpl tagDao = AppSingletonComponent.provideTagDao(c);
                return new SearchViewModel(wallpaperDao, connectivityMonitor, preferences, tagDao);
            }

            case 11: {
                WallpaperDAOImpl wallpaperDao = AppSingletonComponent.provideWallpaperDao(c);
                CategoryDaoImpl categoryDao = AppSingletonComponent.provideCategoryDao(c);
                NetworkChecker connectivityMonitor = (NetworkChecker) c.connectivityMonitorProvider.get();
                // These lookups still run, and may create singletons, before the AssertionError is
                // thrown.
                AppPreferences preferences = (AppPreferences) c.preferencesProvider.get();
                // No screen asks for a view model of this shape, and no class has it.
                throw new AssertionError(i);
            }

            case 12: {
                WallpaperDAOImpl wallpaperDao = AppSingletonComponent.provideWallpaperDao(c);
                NetworkChecker connectivityMonitor = (NetworkChecker) c.connectivityMonitorProvider.get();
                AppPreferences preferences = (AppPreferences) c.preferencesProvider.get();
                Intrinsics.checkNotNullParameter(connectivityMonitor, "connectivityMonitor");
                Intrinsics.checkNotNullParameter(preferences, "preferences");
                return new LivePagerSource(wallpaperDao, connectivityMonitor, preferences);
            }

            case 13: {
                WallpaperDAOImpl wallpaperDao = AppSingletonComponent.provideWallpaperDao(c);
                NetworkChecker connectivityMonitor = (NetworkChecker) c.connectivityMonitorProvider.get();
                AppPreferences preferences = (AppPreferences) c.preferencesProvider.get();
                Intrinsics.checkNotNullParameter(connectivityMonitor, "connectivityMonitor");
                Intrinsics.checkNotNullParameter(preferences, "preferences");
                return new PremiumPagerSource(wallpaperDao, connectivityMonitor, preferences);
            }

            case 14: {
                WallpaperDAOImpl wallpaperDao = AppSingletonComponent.provideWallpaperDao(c);
                NetworkChecker connectivityMonitor = (NetworkChecker) c.connectivityMonitorProvider.get();
                AppPreferences preferences = (AppPreferences) c.preferencesProvider.get();
                // Takes the same three inputs as the paging sources in cases 6, 12 and 13, but
                // without their explicit null checks.
                return new FilteredWallpaperViewModel(wallpaperDao, connectivityMonitor, preferences);
            }

            case 15: {
                WallpaperDAOImpl wallpaperDao = AppSingletonComponent.provideWallpaperDao(c);
                NetworkChecker connectivityMonitor = (NetworkChecker) c.connectivityMonitorProvider.get();
                AppPreferences preferences = (AppPreferences) c.preferencesProvider.get();
                // No screen asks for a view model of this shape beyond the ones above.
                throw new AssertionError(i);
            }

            case 16:
                // Like cases 5 and 8, this takes no dependencies.
                return new SuccessViewModel();

            default:
                // Any index outside 0 to 16 ends here; the error carries the index.
                throw new AssertionError(i);
        }
    }
}
