/*
 * Immutable value holding a wallpaper list and a map of other wallpapers, compared and hashed by
 * both fields.
 */
package app.wallpaper;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class DataState {
    public final List wallpapers;
    public final Map otherWallpapers;

    public DataState(List wallpapers, Map otherWallpapers) {
        Intrinsics.checkNotNullParameter(wallpapers, "wallpapers");
        Intrinsics.checkNotNullParameter(otherWallpapers, "otherWallpapers");
        this.wallpapers = wallpapers;
        this.otherWallpapers = otherWallpapers;
    }

    /**
     * Bit 1 of i keeps the current list and bit 2 keeps the current map. With i = 2 and a new
     * list, the result has the new list and the old map. Both values are still null-checked before
     * construction.
     */
    public static DataState copy$default(DataState dataState, List list, Map map, int i) {
        if ((i & 1) != 0) {
            list = dataState.wallpapers;
        }
        if ((i & 2) != 0) {
            map = dataState.otherWallpapers;
        }
        dataState.getClass();
        Intrinsics.checkNotNullParameter(list, "wallpapers");
        Intrinsics.checkNotNullParameter(map, "otherWallpapers");
        return new DataState(list, map);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataState)) {
            return false;
        }
        DataState dataState = (DataState) other;
        if (!Intrinsics.areEqual(this.wallpapers, dataState.wallpapers)) {
            return false;
        }
        return Intrinsics.areEqual(this.otherWallpapers, dataState.otherWallpapers);
    }

    @Override
    public final int hashCode() {
        // List hash times 31 plus map hash. For example, an empty list (hash 1) and an empty map
        // (hash 0) give 31.
        return this.otherWallpapers.hashCode() + (this.wallpapers.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DataState(wallpapers=" + this.wallpapers + ", otherWallpapers=" + this.otherWallpapers + ")";
    }
}
