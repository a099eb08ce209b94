/*
 * Fetches collections rows from Supabase by ascending order column, drops the given collection,
 * lifts its see-more entries to the front and maps each DTO to a Collection; any failure becomes
 * an empty list.
 */
package com.wp3.features.collections

import analytics.Analytics
import app.core.ListUtils
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Order

class CollectionDAOImpl(val supabaseClient: SupabaseClient) : CollectionDAO {
    override suspend fun getCollection(collection: Collection?): List<Collection> {
        return try {
            val dto = supabaseClient.from("collections").select {
                order("order", Order.ASCENDING)
            }.decodeList<CollectionDTO>()
            dto
                .filter {
                    // When collection is null nothing is filtered or reordered, so rows come back
                    // in server order.
                    collection == null ||
                            it.id != collection.id
                }
                .let { list ->
                    // Must-have entries of the given collection come first, then its prioritized ones
                    collection?.let {
                        // Both sorts are stable and put true keys first, so the later must-have
                        // sort decides first and each group keeps its earlier order.
                        list
                            .toList()
                            .sortedByDescending { item -> ListUtils.pick(3, collection.seeMorePriority.toList()).contains(item.id) }
                            .sortedByDescending { item -> collection.seeMoreMustHave.contains(item.id) }
                    } ?: list
                }
                .map { it.toCollection() }
        } catch (e: Exception) {
            e.printStackTrace()
            Analytics.recordException(e)
            // Callers cannot tell a failed fetch from having no other collections.
            emptyList()
        }
    }
}
