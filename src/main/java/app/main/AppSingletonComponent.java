package app.main;

import app.core.AppPreferences;

import com.wp3.features.categories.CategoryDaoImpl;
import com.wp3.features.collections.CollectionDAOImpl;
import com.wp3.features.tags.TagDaoImpl;
import com.wp3.features.wallpaper.WallpaperDAOImpl;
import com.wp3.room.AppDatabase;

/**
 * Holds the application-wide providers, each built from a ModuleProvider index. The static provide
 * methods below read these providers on every call and never keep the result.
 */
public final class AppSingletonComponent extends AbstractAppScope {

    public final AppSingletonComponent self = this;
    public final p1.l_2 contextHolder;
    public final sa.c appDatabaseProvider;
    public final sa.c supabaseClientProvider;
    public final sa.c preferencesProvider;
    public final sa.c wallpaperManagerProvider;
    public final sa.c sharedProvider;
    public final sa.c helperProvider;
    public final sa.c filterProvider;
    public final sa.c connectivityMonitorProvider;

    public AppSingletonComponent(p1.l_2 contextHolder) {
        this.contextHolder = contextHolder;
        this.appDatabaseProvider = sa.a_2.a(new ModuleProvider(this, 1));
        this.supabaseClientProvider = sa.a_2.a(new ModuleProvider(this, 2));
        this.preferencesProvider = sa.a_2.a(new ModuleProvider(this, 3));
        this.wallpaperManagerProvider = sa.a_2.a(new ModuleProvider(this, 4));
        // Index 0 is the one provider not passed through sa.a_2.a. The check below handles its
        // wrapping instead.
        sa.c shared = new ModuleProvider(this, 0);
        Object unsetValue = sa.d_2.c;
        // Wrap in a single-check provider unless it is already scoped.
        if (!(shared instanceof sa.d_2) && !(shared instanceof sa.a_2)) {
            sa.d_2 singleCheck = new sa.d_2();
            singleCheck.b = sa.d_2.c;
            singleCheck.a = shared;
            shared = singleCheck;
        }
        this.sharedProvider = shared;
        this.helperProvider = sa.a_2.a(new ModuleProvider(this, 6));
        this.filterProvider = sa.a_2.a(new ModuleProvider(this, 5));
        this.connectivityMonitorProvider = sa.a_2.a(new ModuleProvider(this, 7));
    }

    /**
     * Creates a new WallpaperDAOImpl on every call, so two callers never share a DAO instance. All
     * three inputs are fetched before any is checked.
     */
    public static WallpaperDAOImpl provideWallpaperDao(AppSingletonComponent component) {
        AppDatabase appDatabase = (AppDatabase) component.appDatabaseProvider.get();
        vb.b supabaseClient = (vb.b) component.supabaseClientProvider.get();
        AppPreferences preferences = (AppPreferences) component.preferencesProvider.get();

        dc.b.q(appDatabase, "appDatabase");
        dc.b.q(supabaseClient, "supabaseClient");
        dc.b.q(preferences, "preferences");

        return new WallpaperDAOImpl(
                appDatabase.wallpaperDao(),
                supabaseClient,
                preferences
        );
    }

    /**
     * These three factories need only the Supabase client, and each call returns a new DAO.
     */
    public static CategoryDaoImpl provideCategoryDao(AppSingletonComponent component) {
        vb.b client = (vb.b) component.supabaseClientProvider.get();
        dc.b.q(client, "supabaseClient");
        return new CategoryDaoImpl(client);
    }

    public static CollectionDAOImpl provideCollectionDao(AppSingletonComponent component) {
        vb.b client = (vb.b) component.supabaseClientProvider.get();
        dc.b.q(client, "supabaseClient");
        return new CollectionDAOImpl(client);
    }

    public static TagDaoImpl provideTagDao(AppSingletonComponent component) {
        vb.b client = (vb.b) component.supabaseClientProvider.get();
        dc.b.q(client, "supabaseClient");
        return new TagDaoImpl(client);
    }
}
