package app.wallpaper

import com.wp3.screens.wallpaper.WallpaperListFragment
import kotlinx.coroutines.flow.combine

class BannerFlowCollector(private val fragment: WallpaperListFragment) {
    suspend operator fun invoke() {
        val filterFlow = fragment.getViewModel().filterState
        val itemsFlow = fragment.getViewModel().wallpapers
        val statsFlow = fragment.getViewModel().refreshTrigger
        // Nothing is emitted until all three flows have produced a value; after that any new
        // filter, page or refresh trigger re-emits the latest triple to the banner collector.
        // BannerCombiner pairs the filter type with "the loaded list is empty"; BannerLoadCoroutine
        // shows or clears the empty state from that pair.
        @Suppress("UNCHECKED_CAST")
        combine(
            filterFlow,
            itemsFlow,
            statsFlow,
            BannerCombiner(4, null) as suspend (SearchModel, List<*>, UiState) -> Any?,
        ).collect { (BannerLoadCoroutine(fragment, null) as suspend (Any?) -> Unit).invoke(it) }
    }
}
