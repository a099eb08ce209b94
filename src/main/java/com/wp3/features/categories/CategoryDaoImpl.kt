package com.wp3.features.categories

import analytics.Analytics
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Order

class CategoryDaoImpl(
    val supabaseClient: SupabaseClient
) : CategoryDao {
    override suspend fun getCategory(category: Category?): List<Category> {
        return try {
            val categoriesDto = supabaseClient.from("categories")
                .select {
                    order("order", Order.ASCENDING)
                }.decodeList<CategoryDTO>()
                .filter { it.id != category?.id }
                .let { list ->
                    // Must-have categories first, then up to three of the priority ones
                    if (category != null) {
                        val priority = category.seeMorePriority?.shuffled()?.take(3)
                        // Sorts are stable, so the shuffle randomises order within each group; the
                        // last sort (must-have) wins, priority order holds inside it.
                        list.shuffled().sortedByDescending {
                            // A random three is drawn once before sorting, and a null
                            // list gives null, which sorts after true and false.
                            priority?.contains(it.id)
                        }.sortedByDescending {
                            category.seeMoreMustHave.contains(it.id)
                        }
                    } else list
                }
            categoriesDto.map { it.toCategory() }
        } catch (error: Exception) {
            error.printStackTrace()
            Analytics.logger.error(error)
            // Any failure, including decoding, yields an empty list rather than throwing.
            emptyList()
        }
    }
}
