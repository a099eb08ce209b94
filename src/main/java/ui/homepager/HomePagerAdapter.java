/*
 * Supplies the home pager's pages from WallpaperType2. The page count is the number of entries,
 * and each page's fragment comes from the entry whose id equals the position.
 */
package ui.homepager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import kotlin.enums.EnumEntries;

public final class HomePagerAdapter extends FragmentStateAdapter {
    @Override
    public final Fragment createFragment(int position) {
        Object obj;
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
        // Throws when no entry has this id, so the ids must cover every position from 0 to
        // entries.size() - 1.
        Intrinsics.checkNotNull(obj);
        // The page is whatever the entry's fragmentFactory returns, cast to Fragment.
        return (Fragment) ((WallpaperType2) obj).fragmentFactory.invoke();
    }

    @Override
    public final int getItemCount() {
        return WallpaperType2.entries.size();
    }

    public HomePagerAdapter(Fragment fragment) {
        super(fragment);
    }
}
