package app.ui

import android.os.Bundle
import androidx.navigation.NavController
import com.wallpapers.wallpaper4k.livewallpaper.R
import filter.FilterType

class AppHelpers {
    constructor()

    constructor(kind: Int)

    constructor(kind: Int, variant: Int)

    constructor(source: Any?) : this()

    companion object {
        // With a null controller this does nothing. A null filterType is still put under
        // "filter_type".
        @JvmStatic
        fun navigateToWallpapers(navController: NavController?, filterType: FilterType?) {
            if (navController != null) {
                val bundle = Bundle()
                bundle.putSerializable("filter_type", filterType)
                navController.navigate(R.id.wallpaperListFragment, bundle, null)
            }
        }
    }
}
