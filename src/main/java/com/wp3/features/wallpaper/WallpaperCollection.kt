/*
 * Serializable link pairing one collection id with one wallpaper id.
 */
package com.wp3.features.wallpaper

import kotlinx.serialization.Serializable

@Serializable
data class WallpaperCollection(
    val collectionId: Long,
    val wallpaperId: Long
)
