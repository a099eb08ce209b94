/*
 * Contract for fetching all tags from a suspending, possibly remote source.
 */
package com.wp3.features.tags

interface TagDao {
    suspend fun getTags(): List<Tag>
}
