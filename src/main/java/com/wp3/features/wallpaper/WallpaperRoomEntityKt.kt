/*
 * Builds the Room row from a Wallpaper one field at a time, the reverse of
 * WallpaperRoomEntity.toWallpaper. A field left out here is not kept when the wallpaper is stored.
 */
package com.wp3.features.wallpaper

fun Wallpaper.toRoomEntity(): WallpaperRoomEntity {
    return WallpaperRoomEntity(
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
