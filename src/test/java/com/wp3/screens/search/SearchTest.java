/*
 * Starts MainActivity directly, opens search with the toolbar button, and checks it through
 * SearchViewModel's searchStateFlow, the Epoxy models and the bound RecyclerView. setUp waits for
 * the first non-empty results, so every test starts on the suggestions. submit types into the
 * search field inside the list, chip clicks go to the tag carousel, and item clicks navigate to a
 * preview. Results are matched against fixed id lists, and every check polls through the local
 * waitFor, which moves the main looper's clock forward as it goes.
 */
package com.wp3.screens.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyControllerAdapter;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.MainActivity;
import com.wp3.databinding.ActivityMainBinding;
import com.wp3.databinding.FragmentSearchBinding;
import com.wp3.features.BackendTestSupport;
import com.wp3.features.wallpaper.Wallpaper;
import com.wp3.features.wallpaper.WallpaperViewItem;
import com.wp3.screens.preview.ScreenFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.home.collections.PlaceholderItem;
import app.wallpaper.LoadedState;
import search.viewmodel.SearchViewModel;
import search.viewmodel.TagModel;

/**
 * Search, from the app's start against the backend stand-in (its
 * wallpapers.json: trending ids 1, 3, 5, 7, 13, 17; tag "car" on 1, 2, 3, 13, 15, 19; tag "animal"
 * on 11, 12, 20).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private BackendTestSupport backend;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private SearchFragment search;

    @Before
    public void setUp() throws Exception {
        // Created before the activity is built, so it is there when the app starts loading.
        backend = new BackendTestSupport();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
        // The toolbar's search button opens the search.
        ((ActivityMainBinding) activity.getBinding()).flSearch.performClick();
        ShadowLooper.idleMainLooper();
        // The search screen is the NavHost's primary fragment once the click's navigation has run;
        // the cast fails if another screen is on top.
        Fragment current = activity.getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainer)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        search = (SearchFragment) current;
        // The first non-empty result list is the suggestion set, so every test starts with loaded
        // content.
        waitFor(() -> !results().isEmpty());
    }

    @After
    public void tearDown() {
        // Ends the screens' work, so that none of it lands in a later test.
        controller.pause().stop().destroy();
        // The backend is closed only after the activity is destroyed.
        backend.close();
    }

    private SearchViewModel model() {
        // Read fresh on each call, since aHomeHashtagArrivesPreselected replaces [search] with a
        // new screen.
        return search.getViewModel();
    }

    /**
     * Ids that a test's results must fall within, checked with List.contains. The L suffix makes
     * them Long, matching boxed long ids; Integer values would never equal them.
     */
    private static final List<Long> TRENDING = Arrays.asList(1L, 3L, 5L, 7L, 13L, 17L);
    private static final List<Long> CAR = Arrays.asList(1L, 2L, 3L, 13L, 15L, 19L);
    private static final List<Long> ANIMAL = Arrays.asList(11L, 12L, 20L);

    @SuppressWarnings("unchecked")
    private List<Wallpaper> results() {
        // Unchecked cast of the state's list; only each element's id and title are read.
        return (List<Wallpaper>) model().searchStateFlow.getValue().wallpapers;
    }

    /** The loads run on Dispatchers.IO: idles the main looper until [done] holds. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 300 rounds, each sleeping 50 ms of real time and moving the looper clock 100 ms. That
        // allows up to about 15 s of real wait and 30 s of looper time. A final idle runs whatever
        // the last round left pending before the check.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Also moves the main looper's clock on, for the work it posts with a delay.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(done.getAsBoolean());
    }

    /** Lays [rv] out large enough that every item is bound. */
    private static RecyclerView layoutAll(RecyclerView rv) {
        // Exact specs of 10000 by 20000 px lay out far more than one screen, so rows far down the
        // list are bound and can be found as children.
        ShadowLooper.idleMainLooper();
        rv.measure(View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 10000, 20000);
        return rv;
    }

    private RecyclerView list() {
        // Laid out again on every call, so views inside the list, such as the search field, exist
        // when looked up.
        return layoutAll(((FragmentSearchBinding) search.getBinding()).recyclerView);
    }

    private List<EpoxyModel<?>> models() {
        ShadowLooper.idleMainLooper();
        // Idled first so that a pending model build is applied before the copy is taken.
        return ((EpoxyControllerAdapter) ((FragmentSearchBinding) search.getBinding()).recyclerView.getAdapter()).getCopyOfModels();
    }

    /** Types [query] in the search field and presses the keyboard's search action. */
    private void submit(String query) {
        // The search field is one of the list's items, so list() lays the list out first to bind
        // it.
        EditText field = list().findViewById(R.id.etSearch);
        field.setText(query);
        // The text is set first, then the search action is sent as the keyboard would; idling runs
        // whatever the action posted.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void withoutQueryTheSuggestionsAreTrending() {
        // Straight after setUp there is no query, so the screen is in suggestion mode.
        assertTrue(model().isSuggestion());
        // The title serves as the assertion message, naming any result outside the trending ids.
        for (Wallpaper w : results()) assertTrue(w.getTitle(), TRENDING.contains(w.getId()));
        assertNotNull(ScreenFlow.findText(list(), activity.getString(R.string.suggestion)));
    }

    @Test
    public void aQueryShowsOnlyMatchingTagsAndNoMatchShowsThePlaceholder() throws Exception {
        submit("car");
        // The non-empty check matters because allMatch is true on an empty stream; without it, an
        // empty list would pass.
        waitFor(() -> !model().isQueryEmpty() && !results().isEmpty()
                && results().stream().allMatch(w -> CAR.contains(w.getId())));
        assertNotNull(ScreenFlow.findText(list(), activity.getString(R.string.search_result)));
        submit("nothingmatches");
        // Requiring LoadedState as well as an empty list keeps the check from passing on an empty
        // list seen before the load finished.
        waitFor(() -> results().isEmpty() && model().refreshTrigger.getValue() == LoadedState.INSTANCE);
        // With nothing found, the models must include a PlaceholderItem.
        assertTrue(models().stream().anyMatch(m -> m instanceof PlaceholderItem));
    }

    @Test
    public void togglingATagFiltersByIt() throws Exception {
        // setUp's wait covered only the wallpapers, so the tags are waited for before the chips
        // are searched.
        waitFor(() -> !model().searchStateFlow.getValue().tags.isEmpty());
        RecyclerView list = list();
        Carousel chips = null;
        // The last Carousel among the list's bound children is the one kept.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof Carousel) chips = (Carousel) list.getChildAt(i);
        }
        // The carousel lays out its own children, so it needs the same large layout before a chip
        // can be found in it.
        layoutAll(chips);
        // The chip's card (the carousel's child) takes the click.
        View chip = ScreenFlow.findText(chips, "animal");
        while (chip.getParent() != chips) chip = (View) chip.getParent();
        chip.performClick();
        waitFor(() -> !results().isEmpty()
                && results().stream().allMatch(w -> ANIMAL.contains(w.getId())));
        boolean selected = false;
        // The "animal" TagModel's selected flag must be set, and the screen must have left
        // suggestion mode.
        for (Object t : model().searchStateFlow.getValue().tags) {
            TagModel tag = (TagModel) t;
            if ("animal".equals(tag.tag.getName())) selected = tag.selected;
        }
        assertTrue(selected);
        assertFalse(model().isSuggestion());
    }

    @Test
    public void aResultOpensThePreview() throws Exception {
        // Waits until a wallpaper model exists before laying out, so that the bound children
        // include one.
        waitFor(() -> models().stream().anyMatch(m -> m instanceof WallpaperViewItem));
        RecyclerView list = list();
        Wallpaper clicked = null;
        // The loop stops at the first WallpaperViewItem, because clicked is then non-null; rows of
        // other models are skipped.
        for (int i = 0; i < list.getChildCount() && clicked == null; i++) {
            EpoxyViewHolder holder = (EpoxyViewHolder) list.getChildViewHolder(list.getChildAt(i));
            if (holder.getModel() instanceof WallpaperViewItem) {
                clicked = ((WallpaperViewItem) holder.getModel()).getWallpaper();
                holder.itemView.performClick();
            }
        }
        assertNotNull(clicked);
        // Copied to a local that is never reassigned, so the lambda below can capture it.
        Wallpaper wallpaper = clicked;
        // The preview counts as open once the destination id equals the wallpaper's preview path.
        // Its back-stack entry must then carry the same id under "wallpaper".
        waitFor(() -> activity.navController().getCurrentDestination().getId() == wallpaper.getPreviewPath());
        assertEquals(wallpaper.getId(), ((Wallpaper) activity.navController().getCurrentBackStackEntry()
                .getArguments().getSerializable("wallpaper")).getId());
    }

    /** A home hashtag arrives with its tag preselected: only its wallpapers, even while the suggestions load. */
    @Test
    public void aHomeHashtagArrivesPreselected() throws Exception {
        // Tags come from MainActivity's own view model; the wait covers their load.
        waitFor(() -> !activity.getViewModel().tags.getValue().isEmpty());
        com.wp3.features.tags.Tag animal = null;
        for (Object t : activity.getViewModel().tags.getValue()) {
            // Picks the "animal" tag by name; it is passed as a Serializable under "tag".
            if ("animal".equals(((com.wp3.features.tags.Tag) t).getName())) animal = (com.wp3.features.tags.Tag) t;
        }
        android.os.Bundle args = new android.os.Bundle();
        args.putSerializable("tag", animal);
        // Navigates to search again, so a new search screen is placed on top of the one setUp
        // opened.
        activity.navController().navigate(R.id.searchFragment, args);
        ShadowLooper.idleMainLooper();
        // [search] now points at the new screen, so model() and results() read its state.
        search = (SearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainer)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> !results().isEmpty() && results().stream().allMatch(w -> ANIMAL.contains(w.getId())));
    }

    @Test
    public void backLeavesTheSearch() throws Exception {
        // The back button is part of the list, so it is clicked after a fresh layout; any
        // destination other than search passes.
        list().findViewById(R.id.flBack).performClick();
        waitFor(() -> activity.navController().getCurrentDestination().getId() != R.id.searchFragment);
    }
}
