/*
 * Supplies the zoom screen's single image view and loads the wallpaper into it. createView builds
 * one full-size, centre-cropped ImageView and stores it on the fragment. loadImages then loads the
 * media link into that view, showing the thumbnail link first, and releaseView clears the stored
 * view. Each method casts the implementer to ImageZoomWallpaperFragment.
 */
package app.preview.tasks

import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.wp3.features.wallpaper.Wallpaper
import com.wp3.screens.zoom.ImageZoomWallpaperFragment

interface ImageZoomBinder : PreviewImageCallbacks {
    override fun createView(fragment: Fragment): List<ImageView> {
        return ImageView(fragment.requireContext()).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            (this@ImageZoomBinder as ImageZoomWallpaperFragment).imageView = this
        }.let {
            listOf(it)
        }
    }

    override fun releaseView(fragment: Fragment) {
        (this@ImageZoomBinder as ImageZoomWallpaperFragment).imageView = null
    }

    /**
     * Does nothing if createView has not run or releaseView has already cleared the view.
     */
    override fun loadImages(fragment: Fragment, wallpaper: Wallpaper) {
        (this@ImageZoomBinder as ImageZoomWallpaperFragment).imageView?.let { imageView ->
            val glideThumbnail =
                Glide.with(fragment).load(wallpaper.getThumbnailLink())
            Glide.with(fragment).load(wallpaper.getMediaLink())
                .thumbnail(
                    glideThumbnail
                ).into(imageView)
        }
    }
}
