/*
 * Sorts items by where their key appears in a given order list: WallpaperType section names in
 * mode 0, Category ids in mode 1 and Wallpaper ids in any other mode.
 */
package app.wp3.generated;

import com.wp3.features.categories.Category;
import com.wp3.features.wallpaper.Wallpaper;

import binding.WallpaperType;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.List;

public final class IdOrderComparator implements Comparator {
    public final int mode;
    public final List order;

    public IdOrderComparator(List list, int mode) {
        this.mode = mode;
        this.order = list;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int mode = this.mode;
        List list = this.order;
        switch (mode) {
            case 0:
                // indexOf gives -1 for a key absent from the list, so such items sort before all
                // listed ones; with order [A, B], an item keyed C comes first, and two absent
                // items compare equal.
                return ComparisonsKt.compareValues(Integer.valueOf(list.indexOf(((WallpaperType) obj).section.name())), Integer.valueOf(list.indexOf(((WallpaperType) obj2).section.name())));
            case 1:
                return ComparisonsKt.compareValues(Integer.valueOf(list.indexOf(((Category) obj).getId())), Integer.valueOf(list.indexOf(((Category) obj2).getId())));
            default:
                return ComparisonsKt.compareValues(Integer.valueOf(list.indexOf(((Wallpaper) obj).getId())), Integer.valueOf(list.indexOf(((Wallpaper) obj2).getId())));
        }
    }
}
