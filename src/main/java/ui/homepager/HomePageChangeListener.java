/*
 * Sends an analytics screen view each time the home pager selects a page, using the screen name of
 * the WallpaperType2 entry whose id equals the page position.
 */
package ui.homepager;

import androidx.viewpager2.widget.ViewPager2;

import com.wp3.screens.homepager.HomePagerFragment;

import app.core.AnalyticsHelper;
import java.util.Iterator;
import kotlin.enums.EnumEntries;

public final class HomePageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final HomePagerFragment fragment;

    public HomePageChangeListener(HomePagerFragment homePagerFragment) {
        this.fragment = homePagerFragment;
    }

    @Override
    public final void onPageSelected(int position) {
        Object obj;
        super.onPageSelected(position);
        // Linear scan over all entries; the loop stops at the first id match or leaves obj null
        // when there is none.
        EnumEntries entries = WallpaperType2.entries;
        entries.getClass();
        Iterator iterator = entries.iterator();
        do {
            if (iterator.hasNext()) {
                obj = iterator.next();
            } else {
                obj = null;
                break;
            }
        } while (((WallpaperType2) obj).id != position);
        WallpaperType2 wallpaperType = (WallpaperType2) obj;
        // A position with no matching id is ignored and no screen view is tracked.
        if (wallpaperType != null) {
            AnalyticsHelper.trackScreenView(fragment, wallpaperType.screenName);
        }
    }
}
