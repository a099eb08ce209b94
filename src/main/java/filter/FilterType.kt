/*
 * Lists the wallpaper list's filters; reordering the entries changes their ordinals and so the
 * titles keyed on them.
 */
package filter

/**
 * The wallpaper list filters. The order is read by ordinal (WallpaperListTitleUpdater's titles).
 */
enum class FilterType {
    NEWEST,
    RANDOM,
    MOST_FAVORITE,
    VIP,
    MY_FAVORITE,
    MY_DOWNLOADS,
    LIVE,
    TRENDING;

    companion object {
        /** The name some screens use for MOST_FAVORITE. */
        @JvmField
        val FAVORITE = MOST_FAVORITE
    }
}
