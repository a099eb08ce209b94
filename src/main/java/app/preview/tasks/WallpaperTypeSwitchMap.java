/*
 * Lookup table from WallpaperType ordinals to switch case numbers: HOME is 1, LOCK is 2, BOTH is
 * 3, and any other constant is 0.
 */
package app.preview.tasks;

import com.wp3.features.wallpaper.WallpaperType;

public abstract class WallpaperTypeSwitchMap {
    public static final int[] $SwitchMap$com$wp3$features$wallpaper$WallpaperType;

    static {
        int[] iArr = new int[WallpaperType.values().length];
        // Each entry is set in its own try block, so a constant missing at run time leaves only
        // its slot at 0 instead of failing class initialization.
        try {
            iArr[WallpaperType.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WallpaperType.LOCK.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[WallpaperType.BOTH.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$wp3$features$wallpaper$WallpaperType = iArr;
    }
}
