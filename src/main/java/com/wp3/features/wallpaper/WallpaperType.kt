/*
 * Three choices for where a wallpaper applies: HOME, LOCK or BOTH.
 */
package com.wp3.features.wallpaper

enum class WallpaperType {
    HOME, LOCK, BOTH
}
