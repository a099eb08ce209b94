/*
 * Starts MainActivity under Robolectric, opens the menu through the toolbar button, lays out its
 * list and taps one of the nine rows, then checks where the tap landed: a navigation destination
 * with its arguments, a started intent, or the rating dialog. Each test gets a fresh backend and
 * activity from setUp, and tearDown destroys the activity before closing the backend. Because
 * clickRow reopens the menu every time, a single test can tap several rows one after another, each
 * time starting from wherever the previous tap landed.
 */
package com.wp3.screens.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.MainActivity;
import com.wp3.databinding.ActivityMainBinding;
import com.wp3.databinding.FragmentMenuBinding;
import com.wp3.dialog.RatingDialogFragment;
import com.wp3.features.BackendTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import filter.FilterType;

/** The menu, from the app's start: each of the nine rows lands where it says. */
@RunWith(RobolectricTestRunner.class)
public class MenuRowsTest {
    /**
     * Created before the activity is built and closed only after the activity is destroyed, so it
     * is open for the activity's whole life.
     */
    private BackendTestSupport backend;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        backend = new BackendTestSupport();
        // setup() takes the activity through create, start and resume before the test touches it.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Runs the work posted during start-up, such as the first navigation, so tests read a
        // settled destination.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        // Ends the screens' work: the rating dialog records five stars by itself 18 s after it
        // shows, which would land in a later test.
        controller.pause().stop().destroy();
        backend.close();
    }

    /** The toolbar's menu button opens the menu. */
    private MenuFragment openMenu() {
        ((ActivityMainBinding) activity.getBinding()).flMenu.performClick();
        ShadowLooper.idleMainLooper();
        // The main container holds the navigation host, and the host's primary navigation fragment
        // is the screen now shown.
        Fragment current = activity.getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainer)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(current instanceof MenuFragment);
        return (MenuFragment) current;
    }

    /** Lays the whole list out (every row bound) and taps row [position]. */
    private void clickRow(int position) {
        // Opens the menu afresh on every call, which lets one test tap rows in sequence.
        RecyclerView rv = ((FragmentMenuBinding) openMenu().getBinding()).rvMenu;
        // A 10000-pixel-high layout is tall enough for all nine rows to be bound.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 10000);
        // Guards the position map the tests rely on: 0 home, 1 FentaNix, 2 clock, 3 favourites, 4
        // downloads, 5 language, 6 rate, 7 policy, 8 share.
        assertEquals(9, rv.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition returns null for a row that is not bound, which is why
        // the tall layout comes first.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    private int destination() {
        return activity.navController().getCurrentDestination().getId();
    }

    @Test
    public void homeLanguageAndClockRowsOpenTheirScreens() {
        clickRow(0);
        assertEquals(R.id.homePagerFragment, destination());
        // Reached from the home pager, because row 0 navigated there.
        clickRow(5);
        assertEquals(R.id.languageFragment, destination());
        clickRow(2);
        // The clock row starts an activity instead of navigating; getNextStartedActivity takes
        // that intent off the shadow's queue.
        assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void fentaNixRowOpensFentaNix() {
        clickRow(1);
        assertEquals(R.id.fentaNixFragment, destination());
    }

    @Test
    public void favouritesAndDownloadsOpenTheirLists() {
        clickRow(3);
        assertEquals(R.id.wallpaperListFragment, destination());
        // The list screen receives its filter as the serializable argument "filter_type".
        assertEquals(FilterType.MY_FAVORITE, activity.navController().getCurrentBackStackEntry().getArguments().getSerializable("filter_type"));
        clickRow(4);
        // Reopens the menu from the favourites list, so only the argument changes while the
        // destination stays the same.
        assertEquals(FilterType.MY_DOWNLOADS, activity.navController().getCurrentBackStackEntry().getArguments().getSerializable("filter_type"));
    }

    @Test
    public void rateUsOpensTheRatingDialog() {
        clickRow(6);
        // The dialog is registered under its class's simple name.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(RatingDialogFragment.class.getSimpleName()) instanceof RatingDialogFragment);
    }

    @Test
    public void policyAndShareStartTheirIntents() {
        clickRow(7);
        // Taking the policy intent off the queue means the share check below sees the share intent
        // instead.
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertNotNull(policy);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        clickRow(8);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser carries the actual share intent as its EXTRA_INTENT.
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        // Only the beginning of the text is checked, so the share message can have more text after
        // the app's string.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.share_mess)));
    }

    @Test
    public void backGoesUp() {
        ((FragmentMenuBinding) openMenu().getBinding()).flBack.performClick();
        ShadowLooper.idleMainLooper();
        // Asserts only that the screen left the menu, not which destination it reached.
        assertTrue(destination() != R.id.menuFragment);
    }
}
