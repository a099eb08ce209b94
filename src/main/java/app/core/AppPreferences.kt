/*
 * A singleton of app settings whose fields each read and write one stored key through a delegate
 * from the prefs package, with a default when nothing is stored. Set- and list-valued settings are
 * kept as one private string each, behind a public typed property that splits it on every read and
 * joins it on every write. Reading such a property always builds a new collection, so changing
 * that collection stores nothing until it is assigned back. Only cachedItems is a plain field and
 * lives in memory alone.
 */
package app.core

import com.wp3.features.remote.HomeSortData
import app.prefs.PreferenceStore
import prefs.BooleanPref
import prefs.IntPref
import prefs.ObjectPref
import prefs.StringPref

object AppPreferences : PreferenceStore("haki-configs") {

    /**
     * Not delegated, so it is never written to the store and is null again whenever the object is
     * created anew.
     */
    var cachedItems: List<String>? = null

    var pref_shouldShowOnboarding: Int by IntPref("pref_shouldShowOnboarding", 0, 0)
    var pref_shouldShowBanner: Int by IntPref("pref_shouldShowBanner", 0, 0)
    var pref_shouldShowTag: Int by IntPref("pref_shouldShowTag", 0, 0)

    var isRegisterTopic: Boolean by BooleanPref("isRegisterTopic", false, 0)

    // The sets and lists below are stored as comma-separated strings
    private var pref_favoriteWallpaper_: String by StringPref("pref_favoriteWallpaper2", "", 0, 1)
    /**
     * The empty check is needed because "".split(",") gives [""], which would read back as a set
     * holding one blank id. Duplicates collapse, so "a,b,a" reads as {a, b}. An id containing a
     * comma would come back as two ids.
     */
    var favoriteWallpapers: Set<String>
        get() = if (pref_favoriteWallpaper_.isEmpty()) emptySet()
        else pref_favoriteWallpaper_.split(",").toSet()
        set(value) {
            // An empty set joins to "", which reads back as an empty set.
            pref_favoriteWallpaper_ = value.joinToString(",")
        }

    private var pref_downloadedWallpaper_: String by StringPref("pref_downloadedWallpaper2", "", 0, 1)
    var downloadedWallpapers: Set<String>
        get() = if (pref_downloadedWallpaper_.isEmpty()) emptySet()
        else pref_downloadedWallpaper_.split(",").toSet()
        set(value) {
            pref_downloadedWallpaper_ = value.joinToString(",")
        }

    private var pref_unlockedWallpaper_: String by StringPref("pref_unlockedWallpaper2", "", 0, 1)
    var unlockedWallpapers: Set<String>
        get() = if (pref_unlockedWallpaper_.isEmpty()) emptySet()
        else pref_unlockedWallpaper_.split(",").toSet()
        set(value) {
            pref_unlockedWallpaper_ = value.joinToString(",")
        }

    /**
     * The stored key differs from the property name, so renaming the property is harmless, but
     * changing the key string leaves the saved value behind.
     */
    var pref_liveWallpaper: String by StringPref("path_video_path", "", 0, 1)

    var pref_typeSave: String by StringPref("video_type_save", "EXTERNAL", 0, 1)

    var pref_hasSeenOnboarding: Boolean by BooleanPref("pref_hasSeenOnboarding", false, 0)
    var pref_language: String by StringPref("pref_language", "en", 0, 1)
    var pref_hasSeenPreview: Boolean by BooleanPref("pref_hasSeenPreview", false, 0)

    private var pref_fentaNixWallpaperId_: String by StringPref("pref_fentaNixWallpaperId", "", 0, 1)
    /**
     * Unlike the sets above, this keeps order and duplicates: "3,1,3" reads as [3, 1, 3]. Each
     * part goes through toLong, so any non-numeric part throws on read.
     */
    var fentaNixWallpaperIds: List<Long>
        get() = if (pref_fentaNixWallpaperId_.isEmpty()) emptyList()
        else pref_fentaNixWallpaperId_.split(",").map { it.toLong() }.toList()
        set(value) {
            pref_fentaNixWallpaperId_ = value.joinToString(",")
        }

    var pref_lastTimeFentaNix: Int by IntPref("pref_lastTimeFentaNix", -1, 0)
    var pref_fentaNixDuration: Int by IntPref("pref_fentaNixDuration", 0, 0)

    var pref_applyCount: Int by IntPref("pref_applyCount", 0, 0)

    var _pref_wallpaperTrendingId: String by StringPref("pref_wallpaperTrendingId", "", 0, 1)

    var pref_showLogicRating: Boolean by BooleanPref("pref_showLogicRating", false, 0)

    var pref_homeSort: HomeSortData by ObjectPref("pref_homeSort", HomeSortData())
}
