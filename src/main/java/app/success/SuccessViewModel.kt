/*
 * Keeps the success screen's list in a StateFlow and fills it from the WallpaperDao on the IO
 * dispatcher. load starts the first fetch and refresh restarts it. Both read the applied wallpaper
 * from the wallpaper field, so the screen must set that field before calling either.
 */
package app.success

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.main.AppSingletonComponent
import com.wp3.MainApplication
import com.wp3.features.wallpaper.SearchType
import com.wp3.features.wallpaper.Wallpaper
import com.wp3.features.wallpaper.WallpaperDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The success screen's list: more wallpapers like the one just applied (its category, else the
 * trending ones), without that wallpaper itself. No-argument (SwitchingProvider case 16), so the
 * data source is taken from the application's component.
 */
class SuccessViewModel : ViewModel() {

    /** The wallpaper just applied, shown in the header. */
    var wallpaper: Wallpaper? = null

    /** The wallpapers listed under the header. */
    val wallpapers = MutableStateFlow<List<Wallpaper>>(emptyList())

    private val wallpaperDao: WallpaperDao by lazy {
        // Throws if MainApplication.instance is not set when the DAO is first used.
        val component = MainApplication.instance!!.generatedComponent() as AppSingletonComponent
        AppSingletonComponent.provideWallpaperDao(component)
    }

    private var job: Job? = null

    /** Loads the list once. */
    fun load() {
        // job stays set once any refresh has started, so later calls do nothing even if the list
        // came back empty; refresh is the way to reload.
        if (wallpapers.value.isEmpty() && job == null) refresh()
    }

    /** Loads the list again, replacing any load under way. */
    fun refresh() {
        // Captured before launching, so a change to wallpaper during the load does not affect this
        // run.
        val applied = wallpaper
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            val category = applied?.category
            val list = if (category != null) wallpaperDao.getWallpapers(SearchType.CATEGORY(category))
            else wallpaperDao.getWallpapers(SearchType.TRENDING)
            // Example: applied id 7 and loaded ids 5, 7, 9 leave 5 and 9.
            wallpapers.value = list.filter { it.id != applied?.id }
        }
    }
}
