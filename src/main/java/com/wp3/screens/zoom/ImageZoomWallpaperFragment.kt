/*
 * Hilt-injectable fragment that extends ZoomWallpaperFragment and implements ImageZoomBinder,
 * overriding its select, apply and download hooks and holding a nullable ImageView reference.
 */
package com.wp3.screens.zoom

import android.widget.ImageView
import com.wp3.features.wallpaper.DownloadQuality
import com.wp3.features.wallpaper.Wallpaper
import com.wp3.features.wallpaper.WallpaperType
import dagger.hilt.android.AndroidEntryPoint
import app.preview.tasks.ImageZoomBinder
import ui.zoom.ZoomWallpaperFragment

@AndroidEntryPoint
class ImageZoomWallpaperFragment : ZoomWallpaperFragment(), ImageZoomBinder{

    /**
     * Nullable so it can be left unset; nothing in this class assigns it.
     */
    var imageView: ImageView? = null

    override fun selectWallpaper(wallpaper: Wallpaper) {
    }

    override fun applyWallpaper(type: WallpaperType, pro: Boolean, wallpaper: Wallpaper?) {
    }

    override fun startDownload(type: WallpaperType?, wallpaper: Wallpaper?, quality: DownloadQuality, pro: Boolean) {
    }
}
