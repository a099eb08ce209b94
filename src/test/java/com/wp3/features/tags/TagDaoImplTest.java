/*
 * Reads every tag through TagDaoImpl and checks that both the names and their order match the
 * BackendServer's tags table.
 */
package com.wp3.features.tags;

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
public class TagDaoImplTest {
    private BackendTestSupport backend;

    @Before
    public void setUp() {
        backend = new BackendTestSupport();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void tagsComeFromTheTagsTable() {
        List<Tag> tags = await(c -> new TagDaoImpl(backend.client).getTags(c));
        List<String> names = new ArrayList<>();
        for (Tag t : tags) names.add(t.getName());
        assertEquals(Arrays.asList("red", "car", "blue", "green", "dark", "neon", "sky", "animal"), names);
        // The last tag, "animal", has id 8. WallpaperDAOImplTest's TAG search uses the same
        // pairing.
        assertEquals(8L, tags.get(7).getId());
    }
}
