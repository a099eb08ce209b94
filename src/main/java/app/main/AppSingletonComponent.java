/*
 * Holds the application-wide singletons and builds the data-access objects from them. The
 * constructor wraps one ModuleProvider per index in a memoizing Dagger provider, so each
 * dependency is created on its first get() and then reused. The static provide methods pull the
 * database, Supabase client and preferences from those providers and wrap them in a fresh DAO on
 * every call. SwitchingProvider reads these fields and calls the provide methods to assemble view
 * models.
 */
package app.main;

import android.content.Context;

import app.core.AppPreferences;

import com.wp3.features.categories.CategoryDaoImpl;
import com.wp3.features.collections.CollectionDAOImpl;
import com.wp3.features.tags.TagDaoImpl;
import com.wp3.features.wallpaper.WallpaperDAOImpl;
import com.wp3.room.AppDatabase;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import io.github.jan.supabase.SupabaseClient;

public final class AppSingletonComponent extends AbstractAppScope {

    public final AppSingletonComponent self = this;
    /**
     * The application context handed to view models that need one; SwitchingProvider null-checks
     * it before each use.
     */
    public final Context contextHolder;
    public final Provider<Object> appDatabaseProvider;
    public final Provider<Object> supabaseClientProvider;
    public final Provider<Object> preferencesProvider;
    public final Provider<Object> wallpaperManagerProvider;
    public final Provider<Object> sharedProvider;
    public final Provider<Object> helperProvider;
    public final Provider<Object> filterProvider;
    public final Provider<Object> connectivityMonitorProvider;

    public AppSingletonComponent(Context contextHolder) {
        this.contextHolder = contextHolder;
        // DoubleCheck memoizes under a lock, so concurrent first calls still yield one shared
        // instance per provider.
        this.appDatabaseProvider = DoubleCheck.provider(new ModuleProvider(this, 1));
        this.supabaseClientProvider = DoubleCheck.provider(new ModuleProvider(this, 2));
        this.preferencesProvider = DoubleCheck.provider(new ModuleProvider(this, 3));
        this.wallpaperManagerProvider = DoubleCheck.provider(new ModuleProvider(this, 4));
        // Index 0 is the one provider not passed through DoubleCheck: it is wrapped in a
        // single-check provider instead.
        Provider<Object> shared = SingleCheck.provider(new ModuleProvider(this, 0));
        this.sharedProvider = shared;
        this.helperProvider = DoubleCheck.provider(new ModuleProvider(this, 6));
        this.filterProvider = DoubleCheck.provider(new ModuleProvider(this, 5));
        this.connectivityMonitorProvider = DoubleCheck.provider(new ModuleProvider(this, 7));
    }

    /**
     * Returns a new WallpaperDAOImpl on every call, but its database, client and preferences are
     * the shared singletons, so two DAOs from here work on the same underlying objects. The first
     * call may also trigger creation of the database and client.
     */
    public static WallpaperDAOImpl provideWallpaperDao(AppSingletonComponent component) {
        AppDatabase appDatabase = (AppDatabase) component.appDatabaseProvider.get();
        SupabaseClient supabaseClient = (SupabaseClient) component.supabaseClientProvider.get();
        AppPreferences preferences = (AppPreferences) component.preferencesProvider.get();

        // Each check throws NullPointerException carrying the given name if a module returned
        // null.
        java.util.Objects.requireNonNull(appDatabase, "appDatabase");
        java.util.Objects.requireNonNull(supabaseClient, "supabaseClient");
        java.util.Objects.requireNonNull(preferences, "preferences");

        return new WallpaperDAOImpl(
                appDatabase.wallpaperDao(),
                supabaseClient,
                preferences
        );
    }

    /**
     * Like the other DAO factories below, this builds a new object per call around the one shared
     * Supabase client.
     */
    public static CategoryDaoImpl provideCategoryDao(AppSingletonComponent component) {
        SupabaseClient client = (SupabaseClient) component.supabaseClientProvider.get();
        java.util.Objects.requireNonNull(client, "supabaseClient");
        return new CategoryDaoImpl(client);
    }

    public static CollectionDAOImpl provideCollectionDao(AppSingletonComponent component) {
        SupabaseClient client = (SupabaseClient) component.supabaseClientProvider.get();
        java.util.Objects.requireNonNull(client, "supabaseClient");
        return new CollectionDAOImpl(client);
    }

    public static TagDaoImpl provideTagDao(AppSingletonComponent component) {
        SupabaseClient client = (SupabaseClient) component.supabaseClientProvider.get();
        java.util.Objects.requireNonNull(client, "supabaseClient");
        return new TagDaoImpl(client);
    }
}
