/*
 * Base of the set and download requests. It keeps the nullable wallpaper type, leaves the quality
 * to subclasses, and requires each subclass to supply its file path.
 */
package app.preview.tasks;

import com.wp3.features.wallpaper.DownloadQuality;
import com.wp3.features.wallpaper.WallpaperType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class WallpaperSetRequest {

    @Nullable
    public final WallpaperType type;

    public WallpaperSetRequest(WallpaperType type, DownloadQuality quality) {
        this.type = type;
    }

    @NotNull
    public abstract String getPath();

    /** The request as logged: its kind and target file. */
    @NotNull
    public String describe() {
        // Example: a SetHomeRequest for /a.jpg describes itself as SetHomeRequest(/a.jpg).
        return getClass().getSimpleName() + "(" + getPath() + ")";
    }
}
