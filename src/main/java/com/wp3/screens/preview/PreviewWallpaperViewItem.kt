package com.wp3.screens.preview

import androidx.annotation.Keep
import collect.setVisible
import collect.setupAction
import com.bumptech.glide.Glide
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.base.epoxy.ViewItem
import com.wp3.databinding.ViewItemWallpaperPreviewBinding
import com.wp3.features.wallpaper.Wallpaper
import imageloading.ImageOptions
import app.preview.tasks.ActionCallbackHolder
import preview.WallpaperClickListener
import app.preview.tasks.WallpaperPreviewBindingFunction

@Keep
data class PreviewWallpaperViewItem(
    val wallpaper: Wallpaper,
    val onClickListener: WallpaperClickListener,
) : ViewItem<ViewItemWallpaperPreviewBinding>() {

    override val bindMethod: (ViewItemWallpaperPreviewBinding) -> Unit = WallpaperPreviewBindingFunction.INSTANCE

    /**
     * Wraps a plain lambda in an ActionCallbackHolder; the default does nothing on click.
     */
    constructor(
        wallpaper: Wallpaper,
        onClick: (wallpaper: Wallpaper) -> Unit = {},
    ) : this(wallpaper, ActionCallbackHolder(onClick))

    init {
        // The id comes from the wallpaper id, e.g. "preview_42", so two items for the same
        // wallpaper share an id.
        id("preview_${wallpaper.id}")
    }

    override fun ViewItemWallpaperPreviewBinding.bind() {
        // Falls back to a bundled drawable when the wallpaper has no thumbnail
        val imageLink = wallpaper.getThumbnailLink() ?: R.drawable.icon_menu_live
        Glide.with(root.context)
            .load(imageLink)
            .B(ImageOptions.defaultOptions())
            .into(imageViewWallpaper)

        root.setupAction {
            onClickListener.onClick(wallpaper)
        }

        // Both badges are set from this item on every bind, so a reused view never keeps the
        // previous wallpaper's badges.
        ivLive.setVisible(wallpaper.isLive)
        ivPremium.setVisible(wallpaper.isLocked)
    }

    override fun getDefaultLayout(): Int = R.layout.view_item_wallpaper_preview
}
