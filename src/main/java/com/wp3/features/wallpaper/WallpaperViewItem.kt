/*
 * Describes one grid cell for a list. The constructor fixes the cell's id from the prefix and
 * wallpaper id, bind fills the views from the wallpaper and options each time the cell is shown,
 * and unbind clears the listeners. The mask constructor serves Java callers: a mask of 66 (bits 2
 * and 64) makes paddingConfiguration null and shouldShowFavorite false and keeps every other
 * argument.
 */
package com.wp3.features.wallpaper

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.base.epoxy.Margin
import com.wp3.base.epoxy.PaddingConfiguration
import com.wp3.base.epoxy.ViewItem
import com.wp3.databinding.ViewItemWallpaperBinding

/**
 * The wallpaper grid cell (view_item_wallpaper): the thumbnail, the live and premium badges, the
 * favourite heart, the selection tick, and the click on the whole cell.
 */
data class WallpaperViewItem(
    val wallpaper: Wallpaper,
    val paddingConfiguration: PaddingConfiguration? = null,
    val isMyFavorite: Boolean? = null,
    val onFavoriteClick: ((Wallpaper) -> Any?)? = null,
    val margin: Margin? = null,
    val wallpaperPrefix: String? = null,
    val shouldShowFavorite: Boolean = false,
    val onLongClick: ((Wallpaper) -> Any?)? = null,
    val isSelectable: Boolean = false,
    val isChecked: Boolean = false,
    val onClick: (Wallpaper) -> Unit,
) : ViewItem<ViewItemWallpaperBinding>() {

    /**
     * The default-mask form Java callers use (Kotlin's `$default` shape): a set bit i puts the
     * default in place of parameter i; [marker] is unused.
     */
    constructor(
        wallpaper: Wallpaper,
        paddingConfiguration: PaddingConfiguration?,
        isMyFavorite: Boolean?,
        onFavoriteClick: ((Wallpaper) -> Any?)?,
        margin: Margin?,
        wallpaperPrefix: String?,
        shouldShowFavorite: Boolean,
        onLongClick: ((Wallpaper) -> Any?)?,
        isSelectable: Boolean,
        isChecked: Boolean,
        onClick: (Wallpaper) -> Unit,
        mask: Int,
        marker: Any?,
    ) : this(
        wallpaper,
        if (mask and 2 != 0) null else paddingConfiguration,
        if (mask and 4 != 0) null else isMyFavorite,
        if (mask and 8 != 0) null else onFavoriteClick,
        if (mask and 16 != 0) null else margin,
        if (mask and 32 != 0) null else wallpaperPrefix,
        if (mask and 64 != 0) false else shouldShowFavorite,
        if (mask and 128 != 0) null else onLongClick,
        if (mask and 256 != 0) false else isSelectable,
        if (mask and 512 != 0) false else isChecked,
        onClick,
    )

    init {
        // With prefix fav_ and wallpaper id 42 the id is fav_wallpaper_42, and without a prefix it
        // is wallpaper_42; the same wallpaper shown twice in one list would otherwise get the same
        // id.
        id("${wallpaperPrefix ?: ""}wallpaper_${wallpaper.id}")
    }

    public override fun getDefaultLayout(): Int = R.layout.view_item_wallpaper

    override val bindMethod: (View) -> ViewItemWallpaperBinding = ViewItemWallpaperBinding::bind

    /**
     * margin wins over paddingConfiguration.padding, and the margins are applied only when the
     * root's layout parameters are MarginLayoutParams; otherwise nothing changes.
     */
    override fun ViewItemWallpaperBinding.bind() {
        (margin ?: paddingConfiguration?.padding)?.let { m ->
            (root.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(m.left, m.top, m.right, m.bottom)
        }
        // Stroke and corner radius change only when a paddingConfiguration is given.
        paddingConfiguration?.let {
            cardView.strokeWidth = it.strokeWidth
            cardView.strokeColor = it.strokeColor
            cardView.radius = it.cornerRadius.toFloat()
        }
        Glide.with(root.context).load(wallpaper.getThumbnailLink()).into(imageViewWallpaper)
        ivLive.isVisible = wallpaper.isLive
        // The premium badge follows isLocked, not isPremium.
        ivPremium.isVisible = wallpaper.isLocked
        cvFavorite.isVisible = shouldShowFavorite
        // A non-null isMyFavorite overrides the wallpaper's own isFavorite.
        ivFavorite.isSelected = isMyFavorite ?: wallpaper.isFavorite
        cvFavorite.setOnClickListener { onFavoriteClick?.invoke(wallpaper) }
        // The tick shows only on a selectable, checked cell; a checked cell that is not selectable
        // shows neither.
        clSelectable.isVisible = isSelectable
        ivSelected.isVisible = isSelectable && isChecked
        root.setOnClickListener { onClick(wallpaper) }
        // Returns true only when a long-click handler exists, so without one the event is not
        // consumed and goes on as usual.
        root.setOnLongClickListener {
            onLongClick?.invoke(wallpaper)
            onLongClick != null
        }
    }

    /**
     * Clearing the three listeners keeps a recycled view from calling back into this item's
     * lambdas.
     */
    override fun ViewItemWallpaperBinding.unbind() {
        root.setOnClickListener(null)
        root.setOnLongClickListener(null)
        cvFavorite.setOnClickListener(null)
    }

    /** A one-line description of the cell, for logs. */
    fun describe(): String = "WallpaperViewItem(id=${wallpaper.id}, selectable=$isSelectable, checked=$isChecked)"

    companion object {
        /** The cell's default click: does nothing. */
        @JvmStatic
        fun create(wallpaper: Wallpaper): Any = Unit

        /** The cell's default long click: does nothing. */
        @JvmStatic
        fun createPlaceholder(wallpaper: Wallpaper): Any = Unit
    }
}
