/*
 * Checks CollectionDAOImpl against the BackendServer's collection rows. A null argument lists
 * every collection in a fixed order. Passing one collection gives the ones it points to, must-have
 * before priority, without itself.
 */
package com.wp3.features.collections;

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
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CollectionDAOImplTest {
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
     * Reduces collections to ids so orderings compare with one assertEquals.
     */
    private static List<Long> ids(List<Collection> list) {
        List<Long> ids = new ArrayList<>();
        for (Collection c : list) ids.add(c.getId());
        return ids;
    }

    @Test
    public void collectionsInOrderAndSeeMoreAroundOne() {
        CollectionDAOImpl dao = new CollectionDAOImpl(backend.client);
        List<Collection> all = await(c -> dao.getCollection(null, c));
        assertEquals(Arrays.asList(102L, 101L, 103L), ids(all));
        assertEquals("Night Drive", all.get(0).getName());

        // Red Hot (101): its must-have 102 first, then its priority 103; itself left out.
        Collection redHot = all.get(1);
        // redHot is the full list's second entry, id 101, by the ordering asserted above.
        assertEquals(Arrays.asList(102L, 103L), ids(await(c -> dao.getCollection(redHot, c))));
    }
}
