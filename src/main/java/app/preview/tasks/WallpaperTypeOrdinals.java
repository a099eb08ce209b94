/*
 * Builds a table from each WallpaperType's ordinal to a fixed case number for switches over the
 * type: HOME 1, LOCK 2, BOTH 3. Any other constant maps to 0.
 */
package app.preview.tasks;

import com.wp3.features.wallpaper.WallpaperType;

public abstract class WallpaperTypeOrdinals {
    public static final int[] $SwitchMap$com$wp3$features$wallpaper$WallpaperType;

    static {
        int[] ordinals = new int[WallpaperType.values().length];
        try {
            // Each entry is guarded on its own, so a constant missing at runtime leaves its slot
            // at 0 without stopping the rest.
            ordinals[WallpaperType.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WallpaperType.LOCK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WallpaperType.BOTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$wp3$features$wallpaper$WallpaperType = ordinals;
    }
}
