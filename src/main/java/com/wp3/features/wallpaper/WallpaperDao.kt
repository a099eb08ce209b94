package com.wp3.features.wallpaper

interface WallpaperDao {
    suspend fun insertWallpaper(wallpaper: Wallpaper)

    /**
     * Accepts several SearchType filters in one call, as an array.
     */
    suspend fun getWallpapers(searchType: Array<SearchType>): List<Wallpaper>

    suspend fun getLocalWallpapers(): List<Wallpaper>

    suspend fun getWallpapersByCategory(categoryId: Long): List<Wallpaper>
}
