/*
 * Starts MainActivity directly and opens the category screen through navigation, with a Category
 * argument taken from MainActivity's loaded categories. openCategory returns only once the
 * screen's wallpapers and related groups are loaded. The tests then check three things: the first
 * grid row, the exact wallpaper ids and related groups in the view model, and that a
 * CategorySeeMore item's button opens another category screen. Every wait polls through the local
 * waitFor, and tearDown destroys the activity before closing the backend.
 */
package com.wp3.screens.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyControllerAdapter;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.MainActivity;
import com.wp3.databinding.FragmentWallpaperListBinding;
import com.wp3.features.BackendTestSupport;
import com.wp3.features.categories.Category;
import com.wp3.features.wallpaper.Wallpaper;
import com.wp3.features.wallpaper.WallpaperViewItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.wallpaper.CategorySeeMore;

/**
 * The category / collection / tag screen, from the app's start against the
 * backend stand-in (category 1 "Nature" holds wallpapers 4, 5 and 14; its related categories are
 * 4 and 5).
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryWallpaperTest {
    /**
     * Created in setUp before the activity, so the app loads its categories from it.
     */
    private BackendTestSupport backend;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        backend = new BackendTestSupport();
        // setup() takes the activity to resumed and visible; the idle runs whatever that posted.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        // Ends the screens' work, so that none of it lands in a later test.
        controller.pause().stop().destroy();
        backend.close();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds, each a 50 ms real sleep and a 100 ms move of the looper clock, so
        // about 15 s of real wait and 30 s of looper time. A final idle and a last check follow.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Also moves the main looper's clock on, for the work it posts with a delay.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(done.getAsBoolean());
    }

    private CategoryWallpaperFragment current() {
        // The NavHost's primary fragment is the screen on top; the cast fails if another screen is
        // there.
        Fragment current = activity.getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainer)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        return (CategoryWallpaperFragment) current;
    }

    /** The screen of category [id], once its wallpapers and related groups are loaded. */
    private CategoryWallpaperFragment openCategory(long id) throws InterruptedException {
        // Categories come from MainActivity's view model and may still be loading when this is
        // called.
        waitFor(() -> !activity.getViewModel().categories.getValue().isEmpty());
        Bundle args = new Bundle();
        // The matching category is stored under "category"; the see-more test reads the same key
        // from the back stack.
        for (Object c : activity.getViewModel().categories.getValue()) {
            if (((Category) c).getId() == id) args.putSerializable("category", (Category) c);
        }
        activity.navController().navigate(R.id.categoryWallpaperFragment, args);
        ShadowLooper.idleMainLooper();
        CategoryWallpaperFragment screen = current();
        // Both the screen's wallpapers and its otherWallpapers map must be non-empty before the
        // screen is returned.
        waitFor(() -> !screen.getItems().isEmpty() && !screen.getViewModel().results.getValue().otherWallpapers.isEmpty());
        return screen;
    }

    /** The screen opens at its top, its first wallpaper in view, in a grid. */
    @Test
    public void aCategoryOpensAtItsTopInAGrid() throws Exception {
        RecyclerView rv = ((FragmentWallpaperListBinding) openCategory(1).getBinding()).rvWallpapers;
        // Waits until the first model is a wallpaper item and position 1 is bound, so the two
        // positions can be compared.
        waitFor(() -> ((EpoxyControllerAdapter) rv.getAdapter()).getCopyOfModels().get(0) instanceof WallpaperViewItem
                && rv.findViewHolderForAdapterPosition(1) != null);
        // An offset of 0 means the list has not scrolled. Equal tops for positions 0 and 1 mean
        // the two sit side by side, so the list has more than one column.
        assertEquals(0, rv.computeVerticalScrollOffset());
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(first.getTop(), rv.findViewHolderForAdapterPosition(1).itemView.getTop());
    }

    @Test
    public void aCategoryListsItsWallpapersAndRelatedGroupsAndSeeMoreOpensOne() throws Exception {
        CategoryWallpaperFragment screen = openCategory(1);

        // Ids are collected into a set, so order and duplicates do not matter; the set must be
        // exactly {4, 5, 14}.
        Set<Long> ids = new HashSet<>();
        for (Wallpaper w : screen.getItems()) ids.add(w.getId());
        assertEquals(new HashSet<>(Arrays.asList(4L, 5L, 14L)), ids);
        // At most three related groups, each keyed by a Category and holding one to five
        // wallpapers.
        Map<?, ?> groups = screen.getViewModel().results.getValue().otherWallpapers;
        assertTrue(groups.size() <= 3);
        for (Map.Entry<?, ?> group : groups.entrySet()) {
            assertTrue(group.getKey() instanceof Category);
            assertFalse(((List<?>) group.getValue()).isEmpty());
            assertTrue(((List<?>) group.getValue()).size() <= 5);
        }

        RecyclerView rv = ((FragmentWallpaperListBinding) screen.getBinding()).rvWallpapers;
        // The models are rebuilt from a posted build after the load.
        waitFor(() -> ((EpoxyControllerAdapter) rv.getAdapter()).getCopyOfModels().stream().anyMatch(m -> m instanceof CategorySeeMore));
        // An exact 1080 px width and 20000 px height lay out rows far down the list, so they are
        // bound as children.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        Category related = null;
        // The loop stops at the first bound CategorySeeMore; its category is kept and its cvSeeAll
        // button clicked.
        for (int i = 0; i < rv.getChildCount() && related == null; i++) {
            EpoxyViewHolder holder = (EpoxyViewHolder) rv.getChildViewHolder(rv.getChildAt(i));
            if (holder.getModel() instanceof CategorySeeMore) {
                related = ((CategorySeeMore) holder.getModel()).category;
                holder.itemView.findViewById(R.id.cvSeeAll).performClick();
            }
        }
        assertNotNull(related);
        // Idles so the navigation runs. The destination stays the category screen, now with the
        // related category's id under "category".
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.categoryWallpaperFragment, activity.navController().getCurrentDestination().getId());
        assertEquals(related.getId(), ((Category) activity.navController().getCurrentBackStackEntry()
                .getArguments().getSerializable("category")).getId());
    }
}
