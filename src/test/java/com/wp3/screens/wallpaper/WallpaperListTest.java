package com.wp3.screens.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.MainActivity;
import com.wp3.databinding.FragmentWallpaperListBinding;
import com.wp3.features.BackendTestSupport;
import com.wp3.features.wallpaper.Wallpaper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.core.AppPreferences;
import filter.FilterType;

/**
 * The filtered list (issue 11, jobs 1-2), from the app's start against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperListTest {

    private MainActivity activity;

    private WallpaperListFragment open(FilterType filter) throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Bundle args = new Bundle();
        args.putSerializable("filter_type", filter);
        activity.navController().navigate(R.id.wallpaperListFragment, args);
        ShadowLooper.idleMainLooper();
        Fragment current = activity.getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainer)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        WallpaperListFragment list = (WallpaperListFragment) current;
        // The load runs on Dispatchers.IO.
        for (int i = 0; i < 100 && !(list.getViewModel().refreshTrigger.getValue() instanceof app.wallpaper.LoadedState); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
        return list;
    }

    @Test
    public void vipListsOnlyPremiumUnderItsTitle() throws Exception {
        try (BackendTestSupport backend = new BackendTestSupport()) {
            WallpaperListFragment list = open(FilterType.VIP);
            List<Wallpaper> items = list.getItems();
            assertFalse(items.isEmpty());
            for (Wallpaper w : items) assertTrue(w.isPremium());
            FragmentWallpaperListBinding binding = (FragmentWallpaperListBinding) list.getBinding();
            assertEquals(activity.getString(R.string.vip), binding.tvTitle.getText().toString());
        }
    }

    @Test
    public void emptyDownloadsShowTheEmptyState() throws Exception {
        try (BackendTestSupport backend = new BackendTestSupport()) {
            WallpaperListFragment list = open(FilterType.MY_DOWNLOADS);
            assertTrue(list.getItems().isEmpty());
            FragmentWallpaperListBinding binding = (FragmentWallpaperListBinding) list.getBinding();
            assertEquals(1, binding.flNoData.getChildCount());
        }
    }

    @Test
    public void togglingAFavouriteEditsThePreference() throws Exception {
        try (BackendTestSupport backend = new BackendTestSupport()) {
            WallpaperListFragment list = open(FilterType.MY_FAVORITE);
            Wallpaper w = new Wallpaper(42L, null, null, null, null, null, 0L, 0L, 0L, false, false, false, true, false, null);
            AppPreferences.INSTANCE.setFavoriteWallpapers(java.util.Collections.singleton("42"));
            list.toggleFavorite(w);
            assertFalse(AppPreferences.INSTANCE.getFavoriteWallpapers().contains("42"));
            list.toggleFavorite(w);
            assertTrue(AppPreferences.INSTANCE.getFavoriteWallpapers().contains("42"));
        }
    }
}
