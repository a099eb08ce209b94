/*
 * Stateless static helpers: one builds the fixed set of wallpaper type entries for a picker, the
 * other opens the wallpaper list screen with an optional filter.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavController
import binding.WallpaperKind
import binding.WallpaperType
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.features.wallpaper.WallpaperTypeAction
import filter.FilterType

class AppHelpers {
    constructor()

    constructor(kind: Int)

    constructor(kind: Int, variant: Int)

    constructor(source: Any?) : this()

    companion object {
        fun createWallpaperTypes(
            isIncludedPredicate: Int,
            onClick: (WallpaperType) -> Unit
        ): List<WallpaperType> {
            // The three entries come in a fixed order: double, FentaNix, clock. Each gets the same
            // isIncludedPredicate unchanged and a WallpaperTypeAction wrapping the same onClick,
            // distinguished only by the codes 2, 3 and 4.
            return listOf(
                WallpaperType(
                    WallpaperKind.DOUBLE_WALLPAPER,
                    R.drawable.background_double_wallpaper,
                    isIncludedPredicate,
                    WallpaperTypeAction(2, onClick)
                ),
                WallpaperType(
                    WallpaperKind.FENTANIX_WALLPAPER,
                    R.drawable.background_fentanix_wallpaper,
                    isIncludedPredicate,
                    WallpaperTypeAction(3, onClick)
                ),
                WallpaperType(
                    WallpaperKind.CLOCK_WALLPAPER,
                    R.drawable.background_clock_wallpaper,
                    isIncludedPredicate,
                    WallpaperTypeAction(4, onClick)
                )
            )
        }


        @JvmStatic
        fun navigateToWallpapers(navController: NavController?, filterType: FilterType?) {
            // A null controller makes the call a silent no-op.
            if (navController != null) {
                val bundle = Bundle()
                // A null filterType is still stored under the key, as a null value.
                bundle.putSerializable("filter_type", filterType)
                // The list destination is passed no navigation options.
                navController.navigate(R.id.wallpaperListFragment, bundle, null)
            }
        }
    }
}
