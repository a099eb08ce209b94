/*
 * Immutable pager item pairing a non-null wallpaper with whether it is the current one. Equality,
 * hash and toString all cover both fields.
 */
package app.wallpaper.coroutines;

import com.wp3.features.wallpaper.Wallpaper;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperModel {
    public final Wallpaper wallpaper;
    public final boolean isCurrent;

    public WallpaperModel(Wallpaper wallpaper, boolean isCurrentItem) {
        // A null wallpaper throws at construction, so later code can call wallpaper.hashCode
        // safely.
        Intrinsics.checkNotNullParameter(wallpaper, "wallpaper");
        this.wallpaper = wallpaper;
        this.isCurrent = isCurrentItem;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WallpaperModel)) return false;
        Wallpaper otherWallpaper = ((WallpaperModel) other).wallpaper;
        // Wallpapers are compared with their own equals, so equal wallpapers with the same flag
        // make equal models.
        if (!Intrinsics.areEqual(this.wallpaper, otherWallpaper)) return false;
        if (isCurrent != ((WallpaperModel) other).isCurrent) return false;
        return true;
    }

    @Override public final int hashCode() {
        // Wallpaper hash times 31 plus Boolean.hashCode. A wallpaper hashing to 2 with the flag
        // true gives 62 + 1231 = 1293.
        return Boolean.hashCode(isCurrent) + wallpaper.hashCode() * 31;
    }

    @Override public final String toString() {
        StringBuilder builder = new StringBuilder("WallpaperModel(wallpaper=");
        builder.append(wallpaper);
        // The printed label isCurrentItem differs from the field name isCurrent.
        builder.append(", isCurrentItem=");
        builder.append(isCurrent);
        builder.append(')');
        return builder.toString();
    }
}
