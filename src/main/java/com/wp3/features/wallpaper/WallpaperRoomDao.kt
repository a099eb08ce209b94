/*
 * Room builds the implementation. getWallpapers returns every stored row with no filter or ORDER
 * BY, and both calls suspend, so they run inside a coroutine.
 */
package com.wp3.features.wallpaper

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Room access to the saved wallpapers. Inserting an id that is already stored replaces its row.
 */
@Dao
interface WallpaperRoomDao {

    @Query("SELECT * FROM WallpaperRoomEntity")
    suspend fun getWallpapers(): List<WallpaperRoomEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWallpaper(wallpaper: WallpaperRoomEntity)
}
