package app.wallpaper

import androidx.paging.PagingData
import com.wp3.features.wallpaper.Wallpaper
import com.wp3.screens.wallpaper.WallpaperListFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class BannerFlowCollector(private val fragment: WallpaperListFragment) {
    suspend operator fun invoke() {
        val filterFlow: Flow<SearchModel> = fragment.viewModel.filterState
        val itemsFlow: Flow<PagingData<Wallpaper>> = fragment.viewModel.wallpapers
        val statsFlow: Flow<Unit> = fragment.viewModel.refreshTrigger
        // Nothing is emitted until all three flows have produced a value; after that any new
        // filter, page or refresh trigger re-emits the latest triple to the banner collector.
        combine<SearchModel, PagingData<Wallpaper>, Unit, Triple<SearchModel, PagingData<Wallpaper>, Unit>>(
            filterFlow,
            itemsFlow,
            statsFlow,
        ) { filter, items, _ ->
            Triple(filter, items, Unit)
        }.collect(BannerLoadCoroutine(fragment))
    }
}
