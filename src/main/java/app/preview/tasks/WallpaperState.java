/*
 * Immutable state of the preview screen: the selected wallpaper, which may be null, a list of
 * random wallpapers, and the current VideoState. Changes are made by building a new instance with
 * copy; PlayerStateListener does this inside compare-and-set loops on the view model's flow.
 * equals compares all three fields, so a copy with the same values equals the original.
 */
package app.preview.tasks;

import kotlin.collections.EmptyList;

import com.wp3.features.wallpaper.Wallpaper;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WallpaperState {
    public final Wallpaper wallpaper;
    public final List randomWallpapers;
    public final VideoState videoState;

    /**
     * Mask bit 1 forces a null wallpaper and bit 2 forces an empty list. For example, mask 3 gives
     * no wallpaper and EmptyList. Whatever the mask, videoState starts at id -1, not playing, not
     * live and not rewarded.
     */
    public WallpaperState(Wallpaper wallpaper, List list, int mask) {
        this((mask & 1) != 0 ? null : wallpaper, (mask & 2) != 0 ? EmptyList.INSTANCE : list, new VideoState(-1L, false, false, false));
    }

    /**
     * Each set bit keeps the original field: 1 is wallpaper, 2 randomWallpapers, 4 videoState.
     * Mask 3 therefore replaces only videoState, which is how PlayerStateListener uses it.
     */
    public static WallpaperState copy(WallpaperState wallpaperState, Wallpaper wallpaper, List randomWallpapers, VideoState videoState, int mask) {
        if ((mask & 1) != 0) {
            wallpaper = wallpaperState.wallpaper;
        }
        if ((mask & 2) != 0) {
            randomWallpapers = wallpaperState.randomWallpapers;
        }
        if ((mask & 4) != 0) {
            videoState = wallpaperState.videoState;
        }
        // The checks run after the defaults are applied, so a null argument fails only when its
        // bit is clear.
        Intrinsics.checkNotNullParameter(randomWallpapers, "randomWallpapers");
        Intrinsics.checkNotNullParameter(videoState, "videoState");
        return new WallpaperState(wallpaper, randomWallpapers, videoState);
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WallpaperState)) return false;
        WallpaperState wallpaperState = (WallpaperState) obj;
        if (!Intrinsics.areEqual(this.wallpaper, wallpaperState.wallpaper)) return false;
        if (!Intrinsics.areEqual(this.randomWallpapers, wallpaperState.randomWallpapers)) return false;
        return Intrinsics.areEqual(this.videoState, wallpaperState.videoState);
    }

    @Override
    public int hashCode() {
        Wallpaper wallpaper = this.wallpaper;
        // Computes ((h(wallpaper)*31 + h(list))*31 + h(videoState)), with a null wallpaper
        // counting as 0.
        return this.videoState.hashCode() + ((wallpaper == null ? 0 : wallpaper.hashCode()) * 31 + this.randomWallpapers.hashCode()) * 31;
    }

    @Override
    public String toString() {
        return "WallpaperState(wallpaper=" + this.wallpaper + ", randomWallpapers=" + this.randomWallpapers + ", videoState=" + this.videoState + ')';
    }

    public WallpaperState(Wallpaper wallpaper, List randomWallpapers, VideoState videoState) {
        Intrinsics.checkNotNullParameter(randomWallpapers, "randomWallpapers");
        Intrinsics.checkNotNullParameter(videoState, "videoState");
        this.wallpaper = wallpaper;
        this.randomWallpapers = randomWallpapers;
        this.videoState = videoState;
    }
}
