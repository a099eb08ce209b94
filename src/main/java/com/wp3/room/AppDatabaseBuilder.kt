@file:JvmName("AppDatabaseBuilder")

package com.wp3.room

import android.content.Context
import androidx.room.Room

/** The file name of the app's Room database. */
const val APP_DATABASE_NAME = "wallpaper4k.db"

/**
 * Opens the app's Room database. A schema change without a migration starts the saved
 * wallpapers afresh.
 */
fun buildAppDatabase(context: Context): AppDatabase =
    Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, APP_DATABASE_NAME)
        .fallbackToDestructiveMigration()
        .build()
