/*
 * Reads every column of every row in the Supabase tags table and decodes the rows into Tag
 * objects.
 */
package com.wp3.features.tags

import analytics.Analytics
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns

class TagDaoImpl(private val supabaseClient: SupabaseClient) : TagDao {
    override suspend fun getTags(): List<Tag> = try {
        val postgrest = supabaseClient.from("tags")
        val response = postgrest.select(columns = Columns.raw("*"))
        response.decodeList<Tag>()
    } catch (e: Exception) {
        e.printStackTrace()
        Analytics.instance.logException(e)
        listOf()
    }
}
