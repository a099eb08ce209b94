/*
 * Room table row for a wallpaper that carries the same fields passed to Wallpaper and converts
 * back to it one field at a time. The extension toRoomEntity does the reverse.
 */
package com.wp3.features.wallpaper

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.wp3.features.categories.Category

@Entity
data class WallpaperRoomEntity(
    @PrimaryKey val id: Long,
    val title: String?,
    val description: String?,
    val primaryUrl: String?,
    val secondaryUrl: String?,
    val thumbnailUrl: String?,
    val downloads: Long,
    val views: Long,
    val isLive: Boolean,
    val isDouble: Boolean,
    val category: Category? = null,
    val isFavorite: Boolean = false,
    val isLocked: Boolean = false,
    val isPremium: Boolean = false
) {
    /**
     * Each column is copied across unchanged. A new column must be added both here and in
     * toRoomEntity, or it is lost when a wallpaper is stored and read back.
     */
    fun toWallpaper(): Wallpaper {
        return Wallpaper(
            id = id,
            title = title,
            description = description,
            primaryUrl = primaryUrl,
            secondaryUrl = secondaryUrl,
            thumbnailUrl = thumbnailUrl,
            downloads = downloads,
            views = views,
            isLive = isLive,
            isDouble = isDouble,
            category = category,
            isFavorite = isFavorite,
            isLocked = isLocked,
            isPremium = isPremium
        )
    }
}
