package app.preview.tasks;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.ui2.FragmentListAdapter;

import com.wp3.features.wallpaper.Wallpaper;

/**
 * Pager adapter that creates one preview page per wallpaper item.
 */
public final class WallpaperPagerAdapter extends FragmentListAdapter {

    public WallpaperPagerAdapter(@NonNull Fragment fragmentActivity,
                                 @NonNull WallpaperDiffCallback wallpaperDiffCallback) {
        super(fragmentActivity, wallpaperDiffCallback);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The cast assumes every entry in the differ's current list is a WallpaperItem; any other
        // item type throws ClassCastException here.
        final Wallpaper wallpaper = ((WallpaperItem) differ.getCurrentList()
                .get(position)).wallpaper;
        // An item with a null wallpaper stands for the closing page, so it gets the last-page
        // fragment instead of a preview.
        if (wallpaper == null) {
            return new PreviewLastPageFragment();
        }
        if (wallpaper.isLive()) {
            Fragment fragment = new WallpaperPreviewFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("wallpaper", wallpaper);
            fragment.setArguments(bundle);
            return fragment;
        }
        Fragment fragment = new WallpaperPreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("wallpaper", wallpaper);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Page ids follow the differ's identity of items (a wallpaper's id; each closing page is its
     * own item), not positions: the differ's moves, removals and inserts then keep the pages'
     * fragments apart.
     */
    @Override
    public long getItemId(int position) {
        return idOf((WallpaperItem) differ.getCurrentList().get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Object item : differ.getCurrentList()) {
            if (idOf((WallpaperItem) item) == itemId) return true;
        }
        return false;
    }

    private static long idOf(WallpaperItem item) {
        return item.wallpaper != null ? item.wallpaper.getId() : -1L - System.identityHashCode(item);
    }
}
