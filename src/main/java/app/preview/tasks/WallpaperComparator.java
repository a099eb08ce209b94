/*
 * Comparator that sorts the selected wallpaper ahead of all others. Both variant branches run the
 * same comparison, so variant does not change the order.
 */
package app.preview.tasks;

import com.wp3.features.wallpaper.Wallpaper;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class WallpaperComparator implements Comparator {
    public final int variant;
    public final Wallpaper selectedWallpaper;

    public WallpaperComparator(Wallpaper selectedWallpaper, final int variant) {
        this.variant = variant;
        this.selectedWallpaper = selectedWallpaper;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Wallpaper selectedWallpaper = this.selectedWallpaper;
                // The arguments are swapped so that a match sorts first: if obj matches and obj2
                // does not, compareValues(false, true) is negative. Two matches, or two
                // non-matches, compare as equal, so a stable sort keeps their order.
                return ComparisonsKt.compareValues(((Wallpaper) obj2).getId() == selectedWallpaper.getId(), ((Wallpaper) obj).getId() == selectedWallpaper.getId());
            default:
                Wallpaper selectedWallpaper2 = this.selectedWallpaper;
                return ComparisonsKt.compareValues(((Wallpaper) obj2).getId() == selectedWallpaper2.getId(), ((Wallpaper) obj).getId() == selectedWallpaper2.getId());
        }
    }
}
