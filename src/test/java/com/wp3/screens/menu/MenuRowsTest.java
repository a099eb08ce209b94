package com.wp3.screens.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.MainActivity;
import com.wp3.dialog.RatingDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import filter.FilterType;
import viewbinding.MenuClickHandler;

import static org.robolectric.Shadows.shadowOf;

/**
 * Menu jobs (issue 10, 5-8), from the app's start: each row lands where it says.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuRowsTest {

    private MainActivity activity;

    private MenuFragment openMenu() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        activity.navController().navigate(R.id.menuFragment);
        ShadowLooper.idleMainLooper();
        Fragment current = activity.getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainer)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(current instanceof MenuFragment);
        return (MenuFragment) current;
    }

    @Test
    public void favouritesRowOpensTheFavouritesList() {
        MenuFragment menu = openMenu();
        new MenuClickHandler(menu, 3).invoke();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.wallpaperListFragment, activity.navController().getCurrentDestination().getId());
        assertEquals(FilterType.MY_FAVORITE,
                activity.navController().getCurrentBackStackEntry().getArguments().getSerializable("filter_type"));
    }

    @Test
    public void rateUsOpensTheRatingDialog() {
        MenuFragment menu = openMenu();
        new MenuClickHandler(menu, 6).invoke();
        ShadowLooper.idleMainLooper();
        boolean shown = false;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            shown |= f instanceof RatingDialogFragment;
        }
        assertTrue(shown);
    }

    @Test
    public void policyAndShareStartTheirIntents() {
        MenuFragment menu = openMenu();
        new MenuClickHandler(menu, 7).invoke();
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertNotNull(policy);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        new MenuClickHandler(menu, 8).invoke();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertNotNull(share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
    }

    @Test
    public void backGoesUp() {
        MenuFragment menu = openMenu();
        menu.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.navController().getCurrentDestination().getId() != R.id.menuFragment);
    }
}
