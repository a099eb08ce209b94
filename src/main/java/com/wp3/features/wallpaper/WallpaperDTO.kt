package com.wp3.features.wallpaper

import com.wp3.features.categories.Category
import kotlinx.serialization.Serializable

/**
 * One row of the backend's `wallpapers` table (camelCase columns). Absent columns take the
 * defaults, so a row with fewer columns still decodes.
 */
@Serializable
data class WallpaperDTO(
    val id: Long,
    val createdAt: String? = null,
    val title: String? = null,
    val description: String? = null,
    val primaryUrl: String? = null,
    val secondaryUrl: String? = null,
    val thumbnailUrl: String? = null,
    val downloads: Long = 0,
    val views: Long = 0,
    val favorites: Long = 0,
    val isLive: Boolean = false,
    val isDouble: Boolean = false,
    val isPremium: Boolean = false,
    val isTrending: Boolean = false,
    val categoryId: Long? = null,
    val tags: String? = null,
) : java.io.Serializable {

    /**
     * The row as a Wallpaper; its category carries only the id (the row names no more). Favourite
     * and lock state are left false: the DAO sets them from preferences.
     */
    fun toWallpaper(): Wallpaper = Wallpaper(
        id = id,
        title = title,
        description = description,
        primaryUrl = primaryUrl,
        secondaryUrl = secondaryUrl,
        thumbnailUrl = thumbnailUrl,
        downloads = downloads,
        views = views,
        favorites = favorites,
        isLive = isLive,
        isDouble = isDouble,
        isPremium = isPremium,
        category = categoryId?.let { Category(id = it, name = null, thumbnailUrl = null) }
    )
}
