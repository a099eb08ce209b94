/*
 * Shows one wallpaper as a list row: Glide loads its thumbnail, badges reflect its live and locked
 * flags, and a tap hands that wallpaper to the wrapped callback.
 */
package com.wp3.screens.preview

import androidx.annotation.Keep
import views.visible
import com.bumptech.glide.Glide
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.base.epoxy.ViewItem
import com.wp3.databinding.ViewItemWallpaperPreviewBinding
import com.wp3.features.wallpaper.Wallpaper
import app.preview.tasks.ActionCallbackHolder
import app.preview.tasks.WallpaperPreviewBindingFunction

@Keep
data class PreviewWallpaperViewItem(
    val wallpaper: Wallpaper,
    val onClickListener: ActionCallbackHolder,
) : ViewItem<ViewItemWallpaperPreviewBinding>() {

    override val bindMethod: (android.view.View) -> ViewItemWallpaperPreviewBinding = WallpaperPreviewBindingFunction

    /**
     * Wraps a plain lambda in an ActionCallbackHolder; by default a tap does nothing, which is
     * what create relies on.
     */
    constructor(
        wallpaper: Wallpaper,
        onClick: (wallpaper: Wallpaper) -> Unit = {},
    ) : this(wallpaper, ActionCallbackHolder(onClick))

    init {
        // The id comes from the wallpaper id, so wallpaper 42 gives "preview_42" and two rows for
        // the same wallpaper share an id.
        id("preview_${wallpaper.id}")
    }

    override fun ViewItemWallpaperPreviewBinding.bind() {
        // Falls back to a bundled drawable when the wallpaper has no thumbnail
        val imageLink = wallpaper.getThumbnailLink() ?: R.drawable.icon_menu_live
        Glide.with(root.context)
            .load(imageLink)
            .into(imageViewWallpaper)

        // The listener is set again on every bind, so a recycled view reports the wallpaper of the
        // item now bound to it.
        root.setOnClickListener {
            onClickListener.callback.invoke(wallpaper)
        }

        ivLive.visible(wallpaper.isLive)
        ivPremium.visible(wallpaper.isLocked)
    }

    override fun getDefaultLayout(): Int = R.layout.view_item_wallpaper_preview

    companion object {
        @JvmStatic
        fun create(wallpaper: Wallpaper) = PreviewWallpaperViewItem(wallpaper)
    }
}
