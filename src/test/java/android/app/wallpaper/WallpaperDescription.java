package android.app.wallpaper;

/**
 * Stand-in for an Android 16 class that Robolectric's wallpaper shadow names in its method
 * signatures; the SDK 35 runtime the tests run on lacks it, and the shadow cannot load without it.
 */
public final class WallpaperDescription {
}
