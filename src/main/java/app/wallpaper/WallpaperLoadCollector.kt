/*
 * On each filter change, builds a map of groups related to the selected category or collection,
 * each with some of its wallpapers, and stores it as otherWallpapers in the view model's results.
 * start launches this collection on the IO dispatcher, where it runs as long as the filter flow
 * keeps emitting.
 */
package app.wallpaper

import app.core.ListUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.wp3.features.categories.Category
import com.wp3.features.collections.Collection
import com.wp3.features.wallpaper.SearchType
import com.wp3.features.wallpaper.Wallpaper
import com.wp3.features.wallpaper.WallpaperDao

class WallpaperLoadCollector(
    private val viewModel: WallpaperSearchViewModel,
    private val wallpaperDao: WallpaperDao
) {
    /** Starts the collector in [scope] on the IO dispatcher. */
    fun start(scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) { invoke() }
    }

    suspend operator fun invoke() {
        viewModel.filterState.collect { sm ->
            // Related groups, excluding the current one, each mapped to its wallpapers
            if (sm.category != null) {
                // The DAO's groups for this category, minus the current one by id, are picked with
                // a count of 3, and each is mapped to 5 picked wallpapers; map + replaces a
                // repeated key.
                val status = sm.category.let { category: Category ->
                    viewModel.categoryDao.getCategory(category)
                }.filter { value: Category ->
                    value.id != sm.category.id
                }.let { ListUtils.pick(3, it) }.fold(emptyMap<Category, List<Wallpaper>>()) { acc: Map<Category, List<Wallpaper>>, it: Category ->
                    acc + (it to ListUtils.pick(5, wallpaperDao.getWallpapers(SearchType.CATEGORY(it))))
                }
                // copy keeps every other results field; only otherWallpapers changes.
                viewModel.results.value = viewModel.results.value.copy(otherWallpapers = status)
            }
            // return@collect ends only this emission's handling; when both category and collection
            // are set, the collection map below overwrites the category one.
            if (sm.collection == null) return@collect

            val status2 = sm.collection.let { collection: Collection ->
                viewModel.collectionDao.getCollection(collection)
            }.filter { value: Collection ->
                value.id != sm.collection.id
            }.let { ListUtils.pick(3, it) }.fold(emptyMap<Collection, List<Wallpaper>>()) { acc: Map<Collection, List<Wallpaper>>, it: Collection ->
                acc + (it to ListUtils.pick(5, wallpaperDao.getWallpapers(SearchType.COLLECTION(it))))
            }
            viewModel.results.value = viewModel.results.value.copy(otherWallpapers = status2)
        }
    }
}
