/*
 * Calls onClick with the WallpaperKind chosen by code.
 */
package com.wp3.features.wallpaper

import binding.WallpaperKind

/**
 * A home banner slide's click: action codes 2, 3 and 4 report the double, FentaNix and clock
 * sections to the shared [onClick].
 */
class WallpaperTypeAction(
    private val code: Int,
    private val onClick: Function1<*, *>,
) : () -> Unit {
    /**
     * Code 2 picks the first entry, 3 the second and 4 the third; a code below 2 makes the index
     * negative and throws.
     */
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (onClick as (Any?) -> Any?).invoke(WallpaperKind.entries[code - 2])
    }
}
