package com.wp3.features.wallpaper

interface WallpaperDao {
    suspend fun insertWallpaper(wallpaper: Wallpaper)

    /**
     * Accepts none, one or several SearchType filters in one call.
     */
    suspend fun getWallpapers(vararg searchType: SearchType): List<Wallpaper>

    suspend fun getLocalWallpapers(): List<Wallpaper>

    suspend fun getWallpapersByCategory(categoryId: Long): List<Wallpaper>
}
