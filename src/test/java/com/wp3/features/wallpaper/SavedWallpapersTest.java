/*
 * Round-trips one wallpaper through WallpaperDAOImpl's Room side. It is inserted, then read back
 * with getLocalWallpapers, and the favourite and locked flags on the result are checked against
 * the AppPreferences sets at the time of the read rather than at insert.
 */
package com.wp3.features.wallpaper;

import static com.wp3.features.BackendTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.wp3.features.BackendTestSupport;
import com.wp3.features.categories.Category;
import com.wp3.room.AppDatabase;
import com.wp3.room.AppDatabaseBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class SavedWallpapersTest {
    private BackendTestSupport backend;
    private AppDatabase database;

    @Before
    public void setUp() {
        backend = new BackendTestSupport();
        // Room is built on the same test context the backend fixture uses. tearDown closes it
        // before the backend.
        database = AppDatabaseBuilder.buildAppDatabase(backend.context);
    }

    @After
    public void tearDown() {
        database.close();
        backend.close();
    }

    @Test
    public void aSavedWallpaperIsReadBackWithThePreferenceFlags() {
        WallpaperDAOImpl dao = new WallpaperDAOImpl(database.wallpaperDao(), backend.client, AppPreferences.INSTANCE);
        // Both preference sets are written explicitly because AppPreferences.INSTANCE keeps its
        // values between tests of one run. Id 42 is a favourite and nothing is unlocked, so the
        // row must read back favourite and locked.
        AppPreferences.INSTANCE.setFavoriteWallpapers(Collections.singleton("42"));
        AppPreferences.INSTANCE.setUnlockedWallpapers(Collections.emptySet());
        Category cars = new Category(2, "Cars", "/media/red.png", new ArrayList<>(), new ArrayList<>());
        Wallpaper wallpaper = new Wallpaper(42, "Saved", "a saved one", "http://x/red.png", null, "http://x/red.png",
                3, 4, 5, false, false, true, false, false, cars);

        await(c -> dao.insertWallpaper(wallpaper, c));
        List<Wallpaper> saved = await(c -> dao.getLocalWallpapers(c));

        assertEquals(1, saved.size());
        Wallpaper back = saved.get(0);
        assertEquals(42, back.getId());
        assertEquals("Saved", back.getTitle());
        // The category comes back with the row, so it is stored with the wallpaper rather than
        // looked up again.
        assertEquals("Cars", back.getCategory().getName());
        assertTrue(back.isFavorite());
        assertTrue(back.isLocked());

        // Unlocking it in the preferences clears the lock on the next read.
        AppPreferences.INSTANCE.setUnlockedWallpapers(Collections.singleton("42"));
        // Same row, new read: only the unlocked set changed, and isLocked follows it.
        List<Wallpaper> unlocked = await(c -> dao.getLocalWallpapers(c));
        assertFalse(unlocked.get(0).isLocked());
    }
}
