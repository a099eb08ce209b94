/*
 * Reordering the entries changes their ordinals, and so which section a click opens.
 */
package binding

/** The home banner's sections, in the order the banner click dispatches on (by ordinal). */
enum class WallpaperKind {
    DOUBLE_WALLPAPER,
    FENTANIX_WALLPAPER,
    CLOCK_WALLPAPER,
}
