/*
 * Supplies a live wallpaper preview made of a looping, muted video player and a thumbnail image
 * view, both filling the parent. createView builds the views and the ExoPlayer and stores them on
 * the LiveZoomWallpaperFragment that implements this interface. loadImages then fills the
 * thumbnail and hands the video URL to the player. releaseView stops and frees the player and
 * clears all three references. Each method casts this to LiveZoomWallpaperFragment, so any other
 * implementer throws ClassCastException.
 */
package app.preview.tasks

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.bumptech.glide.Glide
import com.wp3.features.wallpaper.Wallpaper
import com.wp3.screens.zoom.LiveZoomWallpaperFragment

interface LiveZoomPlayer : PreviewImageCallbacks {
    override fun createView(fragment: Fragment): List<View> {
        val playerView = PlayerView(fragment.requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        (this as LiveZoomWallpaperFragment).playerView = playerView
        val exoPlayer = ExoPlayer.Builder(fragment.requireContext())
            .setRenderersFactory(
                DefaultRenderersFactory(fragment.requireContext())
                    .setEnableDecoderFallback(true)
            )
            .setLoadControl(
                DefaultLoadControl.Builder()
                    .setPrioritizeTimeOverSizeThresholds(false)
                    .build()
            )
            .build().apply {

                // The cast above smart-casts this, so this is the fragment's playerView, which was
                // just assigned and now receives this player.
                this@LiveZoomPlayer.playerView?.player = this

                playWhenReady = true
                repeatMode = Player.REPEAT_MODE_ONE
                // FILL stretches the video to the view's bounds and ignores its aspect ratio.
                playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
                playerView.useController = false

                volume = 0f
                // Hides the placeholder once the video is ready to play.
                addListener(LivePlayerListener(this@LiveZoomPlayer))
                // The player is kept on the fragment so that loadImages and releaseView can reach
                // it; before this assignment their exoPlayer?. calls do nothing.
                this@LiveZoomPlayer.exoPlayer = this


            }
        val imageView = ImageView(fragment.requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        this@LiveZoomPlayer.imageView = imageView

        return listOf(playerView, imageView)
    }

    override fun releaseView(fragment: Fragment) {
        // The bare cast smart-casts this for the rest of the method.
        this as LiveZoomWallpaperFragment

        exoPlayer?.stop()
        exoPlayer?.release()
        // Clearing the field makes later loadImages calls skip the released player.
        exoPlayer = null

        playerView = null
        imageView = null
    }

    override fun loadImages(fragment: Fragment, wallpaper: Wallpaper) {
        (this as LiveZoomWallpaperFragment).imageView?.let {
            Glide.with(fragment.requireContext()).load(wallpaper.getThumbnailLink()).into(it)
        }
        // A null primaryUrl becomes an empty URI rather than an exception.
        val mediaItem = MediaItem.fromUri(wallpaper.primaryUrl ?: "")

        // The result is cacheDataSourceFactory when it is a CacheDataSource.Factory and null
        // otherwise; null falls back to setMediaItem with the player's default source.
        val source = mapOf(Pair("KEY_CACHE", cacheDataSourceFactory))["KEY_CACHE"] as? CacheDataSource.Factory

        val mediaSource = source?.let {
            ProgressiveMediaSource.Factory(it)
                .createMediaSource(mediaItem)
        }
        if (mediaSource != null) {
            exoPlayer?.setMediaSource(mediaSource)
        } else {
            exoPlayer?.setMediaItem(mediaItem)
        }
        try {
            exoPlayer?.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // play runs in finally, so playback is still requested even when prepare threw.
            exoPlayer?.play()
        }
    }
}
