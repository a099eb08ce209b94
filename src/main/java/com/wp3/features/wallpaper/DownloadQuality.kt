/*
 * Download quality levels, each giving a portrait height and width in pixels.
 */
package com.wp3.features.wallpaper

enum class DownloadQuality(val height: Int, val width: Int) {
    FULL_HD(1920, 1080),
    _4K(3840, 2160)
}
