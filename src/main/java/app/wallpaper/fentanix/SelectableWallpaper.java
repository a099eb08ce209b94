/*
 * Immutable pairing of a wallpaper with its checked flag, compared by value, so a list holding a
 * flipped item is unequal to the old list.
 */
package app.wallpaper.fentanix;

import kotlin.jvm.internal.Intrinsics;

import com.wp3.features.wallpaper.Wallpaper;

public final class SelectableWallpaper {
    public final boolean selected;
    public final Wallpaper wallpaper;

    public SelectableWallpaper(Wallpaper wallpaper, boolean selected) {
        this.wallpaper = wallpaper;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectableWallpaper)) {
            return false;
        }
        SelectableWallpaper selectableWallpaper = (SelectableWallpaper) obj;
        return Intrinsics.areEqual(this.wallpaper, selectableWallpaper.wallpaper) && this.selected == selectableWallpaper.selected;
    }

    @Override
    public final int hashCode() {
        // Example: a wallpaper hashing to 10 gives 310 + 1231 = 1541 when selected and 310 + 1237
        // = 1547 when not; a null wallpaper throws NullPointerException here.
        return Boolean.hashCode(this.selected) + (this.wallpaper.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SelectableWallpaper(wallpaper=" + this.wallpaper + ", isSelected=" + this.selected + ')';
    }
}
