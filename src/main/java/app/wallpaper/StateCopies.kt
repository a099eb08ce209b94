package app.wallpaper

import com.wp3.features.categories.Category
import com.wp3.features.collections.Collection
import filter.FilterType

/** Kotlin's copy for the Java [SearchModel]: each omitted field keeps its value. */
fun SearchModel.copy(
    query: String = this.query,
    tags: List<*> = this.tags,
    category: Category? = this.category,
    filterType: FilterType? = this.filterType,
    collection: Collection? = this.collection,
): SearchModel = SearchModel(query, tags, category, filterType, collection)

/** Kotlin's copy for the Java [DataState]: each omitted field keeps its value. */
fun DataState.copy(
    wallpapers: List<*> = this.wallpapers,
    otherWallpapers: Map<*, *> = this.otherWallpapers,
): DataState = DataState(wallpapers, otherWallpapers)
