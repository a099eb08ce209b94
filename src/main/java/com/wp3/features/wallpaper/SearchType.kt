/*
 * Defines the closed set of wallpaper filter kinds; data classes mirror their payload into the
 * shared value field, except IS_DOUBLE, whose wallpaper stays out of value.
 */
package com.wp3.features.wallpaper

import com.wp3.features.categories.Category
import com.wp3.features.collections.Collection
import com.wp3.features.tags.Tag

sealed class SearchType(val value: Any? = null){
    data object TRENDING: SearchType()
    data object NEWEST: SearchType()
    data object IS_PREMIUM: SearchType()
    data object IS_LIVE: SearchType()
    data object _4K: SearchType()
    data class IS_DOUBLE(val wallpaper: Wallpaper?=null): SearchType()
    data class SEARCH(val query: String): SearchType(query)
    /**
     * value holds category if set, else categoryId, else null.
     */
    data class CATEGORY(
        val category: Category? = null,
        val categoryId: Long? = null
    ): SearchType(category ?: categoryId)
    data class COLLECTION(val collection: Collection): SearchType(collection)
    data class TAG( val tags: List<Tag>): SearchType(tags)
}
