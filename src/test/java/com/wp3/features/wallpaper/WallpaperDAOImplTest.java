/*
 * Runs WallpaperDAOImpl.getWallpapers with each SearchType against the BackendServer's twenty
 * wallpapers and checks which ids come back. Several types at once narrow the result together.
 * After a query, each wallpaper's favourite and locked flags come from AppPreferences, and only
 * favourites are written into Room, which the last checks read directly.
 */
package com.wp3.features.wallpaper;

import static com.wp3.features.BackendTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.wp3.features.BackendTestSupport;
import com.wp3.features.collections.Collection;
import com.wp3.features.tags.Tag;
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
import java.util.Set;
import java.util.TreeSet;

import app.core.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class WallpaperDAOImplTest {
    private BackendTestSupport backend;
    private AppDatabase database;
    private WallpaperDAOImpl dao;

    @Before
    public void setUp() {
        backend = new BackendTestSupport();
        database = AppDatabaseBuilder.buildAppDatabase(backend.context);
        // The preferences are set here, after the DAO is built, and the premium checks below
        // depend on them: id 2 is the only favourite and id 7 the only unlocked wallpaper.
        dao = new WallpaperDAOImpl(database.wallpaperDao(), backend.client, AppPreferences.INSTANCE);
        AppPreferences.INSTANCE.setFavoriteWallpapers(Collections.singleton("2"));
        AppPreferences.INSTANCE.setUnlockedWallpapers(Collections.singleton("7"));
    }

    @After
    public void tearDown() {
        database.close();
        backend.close();
    }

    /**
     * The varargs become the array getWallpapers takes; with no arguments it is empty and means no
     * filter.
     */
    private List<Wallpaper> query(SearchType... types) {
        return await(c -> dao.getWallpapers(types, c));
    }

    /**
     * TreeSet makes the comparisons ignore the backend's row order; duplicate rows would also
     * collapse here.
     */
    private static Set<Long> ids(List<Wallpaper> list) {
        Set<Long> ids = new TreeSet<>();
        for (Wallpaper w : list) ids.add(w.getId());
        return ids;
    }

    private static Set<Long> set(long... ids) {
        Set<Long> s = new TreeSet<>();
        for (long id : ids) s.add(id);
        return s;
    }

    @Test
    public void eachSearchTypeAsksTheBackendForItsRows() {
        // No search type returns all twenty rows.
        assertEquals(20, query().size());
        assertEquals(set(1, 13, 15), ids(query(new SearchType.SEARCH("red car"))));
        assertEquals(set(11, 12, 20), ids(query(new SearchType.TAG(Collections.singletonList(new Tag(8, "animal"))))));
        assertEquals(set(1, 2), ids(query(new SearchType.CATEGORY(null, 2L))));
        Collection redHot = new Collection(101, null, "Red Hot", null, null, new ArrayList<>(), new ArrayList<>());
        assertEquals(set(13, 15), ids(query(new SearchType.COLLECTION(redHot))));
        assertEquals(set(3, 8, 12, 18), ids(query(SearchType.IS_LIVE.INSTANCE)));
        assertEquals(set(6, 10, 13, 20), ids(query(new SearchType.IS_DOUBLE(null))));
        assertEquals(set(1, 2, 4, 5, 7, 9, 11, 14, 15, 16, 17, 19), ids(query(SearchType._4K.INSTANCE)));
        assertEquals(set(1, 3, 5, 7, 13, 17), ids(query(SearchType.TRENDING.INSTANCE)));
        List<Wallpaper> newest = query(SearchType.NEWEST.INSTANCE);
        // NEWEST is checked only at its two ends: id 16 first and id 14 at index 19, the last of
        // the twenty rows.
        assertEquals(Long.valueOf(16), Long.valueOf(newest.get(0).getId()));
        assertEquals(Long.valueOf(14), Long.valueOf(newest.get(19).getId()));
        // Two filters together: premium and live.
        assertEquals(set(8), ids(query(SearchType.IS_PREMIUM.INSTANCE, SearchType.IS_LIVE.INSTANCE)));

        // Favourite and lock state come from the preferences; the favourite is written into Room.
        List<Wallpaper> premium = query(SearchType.IS_PREMIUM.INSTANCE);
        // Premium gives ids 2, 7, 8, 10 and 15. Id 2 must read favourite, and every id but 7 must
        // read locked.
        assertEquals(set(2, 7, 8, 10, 15), ids(premium));
        for (Wallpaper w : premium) {
            assertEquals(w.getId() == 2, w.isFavorite());
            assertEquals(w.getId() != 7, w.isLocked());
        }
        // Reading the Room DAO directly shows that only the favourite, id 2, was stored. Its
        // premium flag is true and its live flag false, matching the premium and live queries
        // above.
        List<WallpaperRoomEntity> stored = await(c -> database.wallpaperDao().getWallpapers(c));
        assertEquals(1, stored.size());
        assertEquals(2, stored.get(0).getId());
        assertTrue(stored.get(0).isPremium());
        assertFalse(stored.get(0).isLive());
    }
}
