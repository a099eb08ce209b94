package app.core

import com.wp3.features.remote.HomeSortData
import app.prefs.PreferenceModel
import pref.BooleanPreference
import pref.IntPreference
import pref.ObjectPreference
import pref.StringPreference

/**
 * Every preference below is persisted in the "haki-configs" store under the key string given, so
 * renaming a key loses its saved value.
 */
object AppPreferences : PreferenceModel("haki-configs") {

    /**
     * This field has no preference delegate, so it holds its value in memory only.
     */
    var cachedItems: List<String>? = null

    var pref_shouldShowOnboarding by IntPreference("pref_shouldShowOnboarding", 0)
    var pref_shouldShowBanner by IntPreference("pref_shouldShowBanner", 0)
    var pref_shouldShowTag by IntPreference("pref_shouldShowTag", 0)

    var isRegisterTopic by BooleanPreference("isRegisterTopic", false)

    // The sets and lists below are stored as comma-separated strings
    private var pref_favoriteWallpaper_ by StringPreference("pref_favoriteWallpaper2", "")
    /**
     * An empty string maps to an empty set, because splitting "" would give a set with one blank
     * entry. An id containing a comma would be split into two entries when read back.
     */
    var favoriteWallpapers: Set<String>
        get() = if (pref_favoriteWallpaper_.isEmpty()) emptySet()
        else pref_favoriteWallpaper_.split(",").toSet()
        set(value) {
            // Writing a set stores it in iteration order, for example {"a","b"} becomes "a,b".
            pref_favoriteWallpaper_ = value.joinToString(",")
        }

    private var pref_downloadedWallpaper_ by StringPreference("pref_downloadedWallpaper2", "")
    var downloadedWallpapers: Set<String>
        get() = if (pref_downloadedWallpaper_.isEmpty()) emptySet()
        else pref_downloadedWallpaper_.split(",").toSet()
        set(value) {
            pref_downloadedWallpaper_ = value.joinToString(",")
        }

    private var pref_unlockedWallpaper_ by StringPreference("pref_unlockedWallpaper2", "")
    var unlockedWallpapers: Set<String>
        get() = if (pref_unlockedWallpaper_.isEmpty()) emptySet()
        else pref_unlockedWallpaper_.split(",").toSet()
        set(value) {
            pref_unlockedWallpaper_ = value.joinToString(",")
        }

    var pref_liveWallpaper by StringPreference("path_video_path", "")

    var pref_typeSave by StringPreference("video_type_save", "EXTERNAL")

    var pref_hasSeenOnboarding by BooleanPreference("pref_hasSeenOnboarding", false)
    var pref_language by StringPreference("pref_language", "en")
    var pref_hasSeenPreview by BooleanPreference("pref_hasSeenPreview", false)

    private var pref_fentaNixWallpaperId_ by StringPreference("pref_fentaNixWallpaperId", "")
    /**
     * Each stored entry must parse as a Long; a non-numeric piece makes the getter throw
     * NumberFormatException. Order and duplicates are kept, unlike the sets above.
     */
    var fentaNixWallpaperIds: List<Long>
        get() = if (pref_fentaNixWallpaperId_.isEmpty()) emptyList()
        else pref_fentaNixWallpaperId_.split(",").map { it.toLong() }.toList()
        set(value) {
            pref_fentaNixWallpaperId_ = value.joinToString(",")
        }

    /**
     * The default of -1 differs from any time saved by an earlier run.
     */
    var pref_lastTimeFentaNix by IntPreference("pref_lastTimeFentaNix", -1)
    var pref_fentaNixDuration by IntPreference("pref_fentaNixDuration", 0)

    var pref_applyCount by IntPreference("pref_applyCount", 0)

    var _pref_wallpaperTrendingId by StringPreference("pref_wallpaperTrendingId", "")

    var pref_showLogicRating by BooleanPreference("pref_showLogicRating", false)

    var pref_homeSort by ObjectPreference("pref_homeSort", HomeSortData())
}
