/*
 * Forwards every ViewPager2 page selection to the double-wallpaper fragment's view model, passing
 * the zero-based position unchanged to selectPage.
 */
package app.wallpaper.coroutines;

import androidx.viewpager2.widget.ViewPager2;

import com.wp3.screens.doublewallpaper.DoubleWallpaperFragment;

public final class DoubleWallpaperPageListener extends ViewPager2.OnPageChangeCallback {
    public final DoubleWallpaperFragment fragment;

    public DoubleWallpaperPageListener(DoubleWallpaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onPageSelected(int position) {
        super.onPageSelected(position);
        // The view model is fetched on each call rather than cached here.
        this.fragment.getViewModel().selectPage(position);
    }
}
