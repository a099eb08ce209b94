/*
 * A WallpaperSetRequest that applies one file to the lock screen, with an optional quality.
 * Equality and hashing cover the path and the quality.
 */
package app.preview.tasks;

import com.wp3.features.wallpaper.DownloadQuality;
import com.wp3.features.wallpaper.WallpaperType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SetLockRequest extends WallpaperSetRequest {

    @NotNull
    public final String path;
    @Nullable
    public final DownloadQuality quality;

    public SetLockRequest(@NotNull String path, @Nullable DownloadQuality quality) {
        // The type is fixed to LOCK. The quality also goes into this class's own field, which is
        // what equals, hashCode and toString read.
        super(WallpaperType.LOCK, quality);
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
        this.quality = quality;
    }

    @NotNull
    @Override
    public String getPath() {
        return this.path;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SetLockRequest)) {
            return false;
        } else {
            SetLockRequest request = (SetLockRequest) other;
            if (!Intrinsics.areEqual(this.path, request.path)) {
                return false;
            } else {
                // The paths are compared first. Quality is then compared with ==, so it must be
                // the same reference, or null on both sides.
                return this.quality == request.quality;
            }
        }
    }

    public int hashCode() {
        int pathHash = this.path.hashCode();
        DownloadQuality quality = this.quality;
        int qualityHash;
        if (quality == null) {
            qualityHash = 0;
        } else {
            qualityHash = quality.hashCode();
        }

        // Example: a path hash of 4 with null quality gives 4 * 31 + 0 = 124. Large path hashes
        // wrap around in int arithmetic.
        return pathHash * 31 + qualityHash;
    }

    @NotNull
    public String toString() {
        return "SetLock(path=" + this.path + ", quality=" + this.quality + ')';
    }
}
