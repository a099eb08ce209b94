/*
 * Serializable collection record with nullable text fields; both see-more id lists default to
 * empty rather than null.
 */
package com.wp3.features.collections

import kotlinx.serialization.Serializable

@Serializable
data class Collection(
    val id: Long,
    val createdAt: String?,
    val name: String?,
    val thumbnailUrl: String?,
    val description: String?,
    val seeMoreMustHave: List<Long> = emptyList(),
    val seeMorePriority: List<Long> = emptyList()
): java.io.Serializable
