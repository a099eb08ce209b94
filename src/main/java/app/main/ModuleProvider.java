/*
 * An index-switched provider of application-wide objects. Each get builds a new object from the
 * component's context, so only the component's scoping keeps each object single. Case 0 returns a
 * factory rather than a worker: its lambda creates a FentaNixWorker on every call.
 */
package app.main;

import android.app.WallpaperManager;
import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.work.ListenableWorker;

import app.core.AppPreferences;
import app.core.NetworkChecker;

import com.wp3.features.remote.BackendClient;
import dev.norletor.haki.basket.BasketContext;
import com.wp3.room.AppDatabaseBuilder;
import com.wp3.service.fentanix.FentaNixWorker;

import java.io.File;

/**
 * Builds one application-wide object, picked by index: 0 the FentaNixWorker factory, 1 the
 * database, 2 the backend client, 3 the preferences, 4 the WallpaperManager, 6 the media cache
 * factory, 7 the network checker. AppSingletonComponent scopes each one.
 */
public final class ModuleProvider implements dagger.internal.Provider<Object> {

    public final AppSingletonComponent component;
    public final int index;

    public ModuleProvider(AppSingletonComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        // Read once before the switch; every case builds from this context.
        Context context = component.contextHolder;
        switch (index) {
            case 0:
                // The lambda runs once per worker, so each worker receives the DAO and the
                // WallpaperManager at the time it is created, not when this factory is built.
                return (WorkerAssistedFactory<ListenableWorker>) (appContext, params) -> new FentaNixWorker(
                        appContext, params,
                        AppSingletonComponent.provideWallpaperDao(component),
                        (WallpaperManager) component.wallpaperManagerProvider.get());
            case 1:
                return AppDatabaseBuilder.buildAppDatabase(context);
            case 2:
                return BackendClient.create(context);
            case 3:
                // The preferences open through BasketContext, which the startup provider fills;
                // fill it here when that provider has not run.
                if (BasketContext.appContext == null) {
                    BasketContext.appContext = context.getApplicationContext();
                }
                // A Kotlin object, so every call returns the same instance.
                return AppPreferences.INSTANCE;
            case 4:
                return WallpaperManager.getInstance(context);
            case 6:
                // 100L * 1024 * 1024 is 104,857,600 bytes, and the evictor drops the least
                // recently used entries once the media folder grows past that size. Media3 lets
                // only one SimpleCache use a folder at a time, so this case must be built only
                // once per process.
                SimpleCache cache = new SimpleCache(new File(context.getCacheDir(), "media"),
                        new LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024), new StandaloneDatabaseProvider(context));
                // Reads that miss the cache go to plain HTTP, and the data fetched is written into
                // the cache.
                return new CacheDataSource.Factory().setCache(cache)
                        .setUpstreamDataSourceFactory(new DefaultHttpDataSource.Factory());
            case 7:
                return new NetworkChecker(context);
            default:
                // Any index without a case, 5 included, fails with an AssertionError that carries
                // the index.
                throw new AssertionError(index);
        }
    }
}
