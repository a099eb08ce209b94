/*
 * Handles a chosen wallpaper target. A wallpaper whose file is already downloaded goes straight to
 * handler.applyWallpaper; otherwise handler.startDownload fetches it at 4K first. autoApply is
 * passed through unchanged either way.
 */
package app.preview.tasks

import com.wp3.features.wallpaper.DownloadQuality
import com.wp3.features.wallpaper.Wallpaper
import com.wp3.features.wallpaper.WallpaperType

class WallpaperTypeSelectedListener(
    private val wallpaper: Wallpaper,
    private val handler: PreviewImageCallbacks,
    private val autoApply: Boolean
) :
    (WallpaperType) -> Unit {
    override fun invoke(type: WallpaperType) {
        if (wallpaper.isDownloaded()) {
            handler.applyWallpaper(
                type,
                autoApply,
                wallpaper
            )
        } else {
            handler.startDownload(
                type,
                wallpaper,
                DownloadQuality._4K,
                autoApply
            )
        }
    }
}
