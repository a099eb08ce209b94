/*
 * Turns a list of wallpapers into list items, one per wallpaper and in the same order. All items
 * share the padding, prefix, favorite flag and click handler.
 */
package com.wp3.features.wallpaper

import com.wp3.base.epoxy.PaddingConfiguration

fun List<Wallpaper>.toViewItem(
    paddingConfiguration: PaddingConfiguration? = null,
    prefix: String = "",
    shouldShowFavorite: Boolean,
    onClick: (wallpaper: Wallpaper) -> Unit,
): List<WallpaperViewItem> {
    return map { wallpaper ->
        WallpaperViewItem(
            wallpaper = wallpaper,
            paddingConfiguration = paddingConfiguration,
            wallpaperPrefix = prefix,
            shouldShowFavorite = shouldShowFavorite,
            onClick = { onClick.invoke(it) }
        )
    }
}
