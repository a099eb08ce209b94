/*
 * Hilt-injectable zoom fragment that holds an ExoPlayer with a PlayerView and ImageView and ties
 * playback to the fragment lifecycle. The player is paused before the base onPause runs and
 * resumed only after the base onResume has finished.
 */
package com.wp3.screens.zoom

import android.annotation.SuppressLint
import android.widget.ImageView
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.wp3.features.wallpaper.DownloadQuality
import com.wp3.features.wallpaper.Wallpaper
import com.wp3.features.wallpaper.WallpaperType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.preview.tasks.LiveZoomPlayer
import ui.zoom.BaseZoomFragment

@AndroidEntryPoint
class LiveZoomWallpaperFragment : BaseZoomFragment(), LiveZoomPlayer {

    /**
     * Nullable, so the pause and resume calls are skipped while no player is set.
     */
    var exoPlayer: ExoPlayer? = null

    /**
     * JvmField exposes this as a plain public field to Java callers, with no getter or setter.
     */
    @JvmField
    var playerView: PlayerView? = null

    @JvmField
    var imageView: ImageView? = null

    /**
     * Hilt sets this when the fragment attaches; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var cacheDataSourceFactory: CacheDataSource.Factory

    override fun selectWallpaper(wallpaper: Wallpaper) {
    }

    override fun applyWallpaper(type: WallpaperType, pro: Boolean, wallpaper: Wallpaper?) {
    }


    @SuppressLint("UnsafeOptInUsageError")
    override fun onPause() {
        exoPlayer?.pause()
        super.onPause()
    }


    override fun onResume() {
        super.onResume()
        exoPlayer?.play()
    }

    override fun startDownload(type: WallpaperType?, wallpaper: Wallpaper?, quality: DownloadQuality, pro: Boolean) {
    }
}
