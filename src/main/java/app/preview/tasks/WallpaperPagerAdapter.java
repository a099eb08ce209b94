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
}
