/*
 * A WallpaperSetRequest for a plain download of one file path, with no wallpaper type and no
 * quality.
 */
package app.preview.tasks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadRequest extends WallpaperSetRequest {

    @NotNull
    public final String path;

    public DownloadRequest(@NotNull String path) {
        // Both base values are null, so type reads as null for every download request.
        super(null, null);
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
    }

    @NotNull
    @Override
    public String getPath() {
        return this.path;
    }

    /**
     * Two download requests are equal exactly when their paths are equal, so hashCode below uses
     * only the path.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DownloadRequest)) {
            return false;
        } else {
            DownloadRequest request = (DownloadRequest) other;
            return Intrinsics.areEqual(this.path, request.path);
        }
    }

    public int hashCode() {
        return this.path.hashCode();
    }

    @NotNull
    public String toString() {
        return "Download(path=" + this.path + ')';
    }
}
