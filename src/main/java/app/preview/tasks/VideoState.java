/*
 * Immutable value for the preview's video: wallpaper id, and whether the video is playing, live
 * and rewarded. copy builds a changed instance from a bit mask. equals, hashCode and toString
 * cover all four fields, so two states with the same values compare equal.
 */
package app.preview.tasks;

public final class VideoState {
    public final long wallpaperId;
    public final boolean isPlaying;
    public final boolean isLive;
    public final boolean isRewarded;

    public VideoState(long wallpaperId, boolean isPlaying, boolean isLive, boolean isRewarded) {
        this.wallpaperId = wallpaperId;
        this.isPlaying = isPlaying;
        this.isLive = isLive;
        this.isRewarded = isRewarded;
    }

    /**
     * Each set mask bit keeps the old field and ignores the matching argument: 1 is wallpaperId, 2
     * isPlaying, 4 isLive, 8 isRewarded. For example, mask 13 keeps everything except isPlaying,
     * which comes from the argument. Mask 0 uses every argument as given.
     */
    public static VideoState copy(VideoState videoState, long wallpaperId, boolean isPlaying, boolean isLive, boolean isRewarded, int mask) {
        if ((mask & 1) != 0) wallpaperId = videoState.wallpaperId;
        if ((mask & 2) != 0) isPlaying = videoState.isPlaying;
        if ((mask & 4) != 0) isLive = videoState.isLive;
        if ((mask & 8) != 0) isRewarded = videoState.isRewarded;
        return new VideoState(wallpaperId, isPlaying, isLive, isRewarded);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VideoState)) return false;
        VideoState videoState = (VideoState) obj;
        if (this.wallpaperId != videoState.wallpaperId) return false;
        if (this.isPlaying != videoState.isPlaying) return false;
        if (this.isLive != videoState.isLive) return false;
        return this.isRewarded == videoState.isRewarded;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order: ((h(id)*31 + h(isPlaying))*31 + h(isLive))*31 +
        // h(isRewarded).
        return Boolean.hashCode(this.isRewarded) + ((Long.hashCode(this.wallpaperId) * 31 + Boolean.hashCode(this.isPlaying)) * 31 + Boolean.hashCode(this.isLive)) * 31;
    }

    @Override
    public String toString() {
        return "VideoState(wallpaperId=" + this.wallpaperId + ", isPlaying=" + this.isPlaying + ", isLive=" + this.isLive + ", isRewarded=" + this.isRewarded + ')';
    }
}
