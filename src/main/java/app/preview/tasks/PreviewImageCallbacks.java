/*
 * Declares what a preview screen implements on top of AnalyticsHelper: building and releasing
 * per-fragment views, loading images, and selecting, applying and downloading a wallpaper.
 */
package app.preview.tasks;

import androidx.fragment.app.Fragment;

import com.wp3.features.wallpaper.DownloadQuality;
import com.wp3.features.wallpaper.Wallpaper;
import com.wp3.features.wallpaper.WallpaperType;

import app.core.AnalyticsHelper;

import java.util.List;

public interface PreviewImageCallbacks extends AnalyticsHelper {
    List createView(Fragment fragment);

    void releaseView(Fragment fragment);

    void applyWallpaper(WallpaperType wallpaperType, boolean shouldShowInter, Wallpaper wallpaper);

    void loadImages(Fragment fragment, Wallpaper wallpaper);

    void selectWallpaper(Wallpaper wallpaper);

    /**
     * DownloadQualityAction calls this with a null wallpaper type, so implementations receive null
     * there.
     */
    void startDownload(WallpaperType wallpaperType, Wallpaper wallpaper, DownloadQuality downloadQuality, boolean shouldShowInter);

}
