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
        // The list is read as the triple is combined: its collected copy can lag behind the refresh
        // state (a loaded state with the list from before the load).
        @Suppress("UNCHECKED_CAST")
        val combiner = BannerCombiner(4, null) as suspend (SearchModel, List<*>, UiState) -> Any?
        combine(
            filterFlow,
            itemsFlow,
            statsFlow,
        ) { filter, _, state -> combiner(filter, itemsFlow.value, state) }
            .collect { (BannerLoadCoroutine(fragment, null) as suspend (Any?) -> Unit).invoke(it) }
    }
}
