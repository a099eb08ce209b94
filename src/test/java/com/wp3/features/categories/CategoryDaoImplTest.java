/*
 * Checks CategoryDaoImpl against the BackendServer's category rows. A null argument gives every
 * category in a fixed order. Passing one category gives the others arranged around it: its own
 * listed entries first, then the rest, and never itself. setUp and tearDown give each test a fresh
 * backend.
 */
package com.wp3.features.categories;

import static com.wp3.features.BackendTestSupport.await;
import static org.junit.Assert.assertEquals;

import com.wp3.features.BackendTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoryDaoImplTest {
    private BackendTestSupport backend;

    @Before
    public void setUp() {
        backend = new BackendTestSupport();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /**
     * Reduces categories to their ids so a whole ordering is checked with one assertEquals.
     */
    private static List<Long> ids(List<Category> list) {
        List<Long> ids = new ArrayList<>();
        for (Category c : list) ids.add(c.getId());
        return ids;
    }

    @Test
    public void categoriesInOrderAndSeeMoreAroundOne() {
        CategoryDaoImpl dao = new CategoryDaoImpl(backend.client);
        List<Category> all = await(c -> dao.getCategory(null, c));
        assertEquals(Arrays.asList(2L, 4L, 1L, 5L, 3L, 6L), ids(all));

        // Nature (1): must-have [5] first, then its priority [4, 5], then the others; itself left out.
        Category nature = all.get(2);
        // all.get(2) is id 1, by the ordering asserted just above.
        List<Long> around = ids(await(c -> dao.getCategory(nature, c)));
        assertEquals(Arrays.asList(5L, 4L), around.subList(0, 2));
        // The last three ids are compared as a set, so their order is left open. subList(2, 5)
        // would throw on a shorter list, and the size check rules out anything after the fifth
        // entry.
        assertEquals(new HashSet<>(Arrays.asList(2L, 3L, 6L)), new HashSet<>(around.subList(2, 5)));
        assertEquals(5, around.size());
    }
}
