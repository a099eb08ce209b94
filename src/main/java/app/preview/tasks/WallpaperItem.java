/*
 * Wraps one Wallpaper, which may be null, as an item whose equality, hash and text come from that
 * wallpaper. A null wallpaper hashes to 0, and two items that both wrap null are equal.
 */
package app.preview.tasks;

import com.wp3.features.wallpaper.Wallpaper;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperItem {
    public final Wallpaper wallpaper;

    public WallpaperItem(Wallpaper wallpaper) {
        this.wallpaper = wallpaper;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WallpaperItem)) return false;
        return Intrinsics.areEqual(this.wallpaper, ((WallpaperItem) obj).wallpaper);
    }

    public int hashCode() {
        Wallpaper wallpaper = this.wallpaper;
        if (wallpaper == null) {
            return 0;
        }
        return wallpaper.hashCode();
    }

    @Override
    public String toString() {
        return "WallpaperItem(wallpaper=" + this.wallpaper + ')';
    }
}
