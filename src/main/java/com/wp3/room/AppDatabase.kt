/*
 * Declares the Room database at schema version 2, with one wallpaper entity table, category values
 * stored through CategoryConverter, and access through the wallpaper DAO.
 */
package com.wp3.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.wp3.features.wallpaper.CategoryConverter
import com.wp3.features.wallpaper.WallpaperRoomDao
import com.wp3.features.wallpaper.WallpaperRoomEntity

@Database(
    entities = [WallpaperRoomEntity::class],
    version = 2,
    exportSchema = true
)
@TypeConverters(CategoryConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun wallpaperDao(): WallpaperRoomDao
}
