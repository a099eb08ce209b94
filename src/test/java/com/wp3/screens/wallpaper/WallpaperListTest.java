/*
 * Runs the wallpaper list screen inside Robolectric against the local backend. Each filter is
 * opened through the app's own navigation helper, and the tests check the listed ids, the title,
 * the empty state, favourite toggling, the tap that opens the preview and where the ad sits. Every
 * test starts from an empty favourites preference and a freshly built MainActivity. open() returns
 * only once the view model reports LoadedState. Conditions that settle later are polled with
 * waitFor, which alternates real sleeps with advances of the main looper's clock, so a condition
 * can become true whether it needs real time or delayed main-thread posts.
 */
package com.wp3.screens.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyControllerAdapter;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.MainActivity;
import com.wp3.design.AdView;
import com.wp3.databinding.FragmentWallpaperListBinding;
import com.wp3.features.BackendTestSupport;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.core.AppPreferences;
import app.ui.AppHelpers;
import app.wallpaper.LoadedState;
import filter.FilterType;

/**
 * The filtered list, from the app's start against the backend stand-in
 * (its wallpapers.json: live ids 3, 8, 12, 18; premium ids 2, 7, 8, 10, 15, of which 8 is live and
 * 10 double).
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperListTest {
    private BackendTestSupport backend;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        backend = new BackendTestSupport();
        // The preference singleton is set to an empty set before the activity exists, so every
        // first load starts without favourites; tests that need some set them again before open().
        AppPreferences.INSTANCE.setFavoriteWallpapers(new HashSet<>());
        // setup() takes the activity through create, start, resume and visible; the idle that
        // follows runs the main-thread work those steps posted.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        // Ends the screens' work, so that none of it lands in a later test.
        controller.pause().stop().destroy();
        // Closed only after the activity is destroyed, so the screens stop first and the server
        // goes away last.
        backend.close();
    }

    /**
     * Polls done at most 300 times, each round sleeping 50 ms of real time and moving the looper
     * clock 100 ms, so a condition gets roughly 15 s of wall time and 30 s of looper time before
     * the test fails.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Also moves the main looper's clock on, for the work it posts with a delay.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // One last idle flushes what the final round posted, and the assert turns a timeout into a
        // test failure rather than a silent return.
        ShadowLooper.idleMainLooper();
        assertTrue(done.getAsBoolean());
    }

    /** Opens the list of [filter] as the menu and the filter popup do, and waits for its load. */
    private WallpaperListFragment open(FilterType filter) throws Exception {
        AppHelpers.navigateToWallpapers(activity.navController(), filter);
        // Lets the navigation transaction commit, so the new fragment exists before it is looked
        // up.
        ShadowLooper.idleMainLooper();
        // The NavHost in mainFragmentContainer keeps the shown screen as its primary navigation
        // fragment; the cast below throws if navigation landed on another screen.
        Fragment current = activity.getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainer)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        WallpaperListFragment list = (WallpaperListFragment) current;
        // Callers read items only from a finished load, because this waits until refreshTrigger
        // holds a LoadedState.
        waitFor(() -> list.getViewModel().refreshTrigger.getValue() instanceof LoadedState);
        return list;
    }

    /**
     * Collects ids into a set, so the assertions ignore order and any repeated wallpaper.
     */
    private static Set<Long> ids(List<Wallpaper> wallpapers) {
        Set<Long> ids = new HashSet<>();
        for (Wallpaper w : wallpapers) ids.add(w.getId());
        return ids;
    }

    private String title(WallpaperListFragment list) {
        return ((FragmentWallpaperListBinding) list.getBinding()).tvTitle.getText().toString();
    }

    @Test
    public void vipListsOnlyPremiumUnderItsTitle() throws Exception {
        WallpaperListFragment list = open(FilterType.VIP);
        // Of the premium ids in the class comment, the two it singles out, 8 and 10, must not
        // appear, which leaves 2, 7 and 15.
        assertEquals(new HashSet<>(Arrays.asList(2L, 7L, 15L)), ids(list.getItems()));
        assertEquals(activity.getString(R.string.vip), title(list));
    }

    @Test
    public void liveListsOnlyLiveUnderItsTitle() throws Exception {
        WallpaperListFragment list = open(FilterType.LIVE);
        // All four live ids from the class comment must come back, and nothing else.
        assertEquals(new HashSet<>(Arrays.asList(3L, 8L, 12L, 18L)), ids(list.getItems()));
        assertEquals(activity.getString(R.string.live), title(list));
    }

    @Test
    public void myFavouritesListsOnlyTheFavourites() throws Exception {
        // The preference holds ids as strings while wallpaper ids are longs, so "5" and "11" must
        // come back as 5L and 11L.
        AppPreferences.INSTANCE.setFavoriteWallpapers(new HashSet<>(Arrays.asList("5", "11")));
        WallpaperListFragment list = open(FilterType.MY_FAVORITE);
        assertEquals(new HashSet<>(Arrays.asList(5L, 11L)), ids(list.getItems()));
        assertEquals(activity.getString(R.string.my_favorites), title(list));
    }

    @Test
    public void emptyDownloadsShowTheEmptyState() throws Exception {
        WallpaperListFragment list = open(FilterType.MY_DOWNLOADS);
        assertTrue(list.getItems().isEmpty());
        FragmentWallpaperListBinding binding = (FragmentWallpaperListBinding) list.getBinding();
        // The empty state is recognised by flNoData holding exactly one child view after the empty
        // load.
        assertEquals(1, binding.flNoData.getChildCount());
    }

    @Test
    public void togglingAFavouriteUpdatesTheListAndThePreference() throws Exception {
        AppPreferences.INSTANCE.setFavoriteWallpapers(new HashSet<>(Arrays.asList("5")));
        WallpaperListFragment list = open(FilterType.MY_FAVORITE);
        // With only 5 in the favourites, the first item is wallpaper 5.
        Wallpaper w = list.getItems().get(0);
        list.toggleFavorite(w);
        // The preference changes at once, without any looper idle in between.
        assertFalse(AppPreferences.INSTANCE.getFavoriteWallpapers().contains("5"));
        // Waits until the list is republished with a first item whose favourite flag differs from
        // the captured w; the same w is then toggled again, which must put 5 back.
        waitFor(() -> list.getItems().get(0).isFavorite() != w.isFavorite());
        list.toggleFavorite(w);
        assertTrue(AppPreferences.INSTANCE.getFavoriteWallpapers().contains("5"));
    }

    @Test
    public void aWallpaperOpensThePreview() throws Exception {
        WallpaperListFragment list = open(FilterType.NEWEST);
        RecyclerView rv = ((FragmentWallpaperListBinding) list.getBinding()).rvWallpapers;
        // The models are rebuilt from a posted build after the load.
        waitFor(() -> ((EpoxyControllerAdapter) rv.getAdapter()).getCopyOfModels().stream().anyMatch(m -> m instanceof WallpaperViewItem));
        // A manual measure and layout at 1080 by 20000 px binds rows into child views, so the loop
        // below has children to click; the large height lets many rows bind without scrolling.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        Wallpaper clicked = null;
        // Clicks the first bound child whose model is a WallpaperViewItem, skipping the ad and any
        // other model; clicked stays null if none is bound.
        for (int i = 0; i < rv.getChildCount() && clicked == null; i++) {
            EpoxyViewHolder holder = (EpoxyViewHolder) rv.getChildViewHolder(rv.getChildAt(i));
            if (holder.getModel() instanceof WallpaperViewItem) {
                clicked = ((WallpaperViewItem) holder.getModel()).getWallpaper();
                holder.itemView.performClick();
            }
        }
        // Copied to an effectively final local so the lambda below can use it.
        Wallpaper wallpaper = clicked;
        // Waits for the tap's navigation until the current destination's id equals the wallpaper's
        // getPreviewPath().
        waitFor(() -> activity.navController().getCurrentDestination().getId() == wallpaper.getPreviewPath());
        // The preview receives the wallpaper as a Serializable argument named "wallpaper"; ids are
        // compared because the argument need not be the same object.
        assertEquals(wallpaper.getId(), ((Wallpaper) activity.navController().getCurrentBackStackEntry()
                .getArguments().getSerializable("wallpaper")).getId());
    }

    /** The list holds its ad item at position 2 (the next one would be at 56). */
    @Test
    public void theNewestListHoldsItsAdAtPositionTwo() throws Exception {
        WallpaperListFragment list = open(FilterType.NEWEST);
        RecyclerView rv = ((FragmentWallpaperListBinding) list.getBinding()).rvWallpapers;
        waitFor(() -> ((EpoxyControllerAdapter) rv.getAdapter()).getCopyOfModels().stream().anyMatch(m -> m instanceof WallpaperViewItem));
        // Read after the wait, so the copy holds the rebuilt models and not the ones from before
        // the load.
        List<EpoxyModel<?>> models = ((EpoxyControllerAdapter) rv.getAdapter()).getCopyOfModels();
        List<Integer> ads = new ArrayList<>();
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i) instanceof AdView) ads.add(i);
        }
        // A one-element list checks both that the ad sits at index 2 and that no other AdView is
        // in this load.
        assertEquals(Collections.singletonList(2), ads);
    }
}
