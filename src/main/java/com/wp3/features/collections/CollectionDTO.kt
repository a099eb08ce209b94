/*
 * Holds one decoded collections row and converts it field for field into the Collection model.
 */
package com.wp3.features.collections

import kotlinx.serialization.Serializable

/**
 * The defaults let rows that lack a field still decode, but a text field stored as null stays
 * null.
 */
@Serializable
data class CollectionDTO(
    val id: Long,
    val createdAt: String? = "",
    val name: String? = "",
    val thumbnailUrl: String? = "",
    val description: String? = "",
    val seeMoreMustHave: List<Long> = emptyList(),
    val seeMorePriority: List<Long> = emptyList(),
) : java.io.Serializable {
    fun toCollection(): Collection = Collection(
        id = id,
        createdAt = createdAt,
        name = name,
        thumbnailUrl = thumbnailUrl,
        description = description,
        seeMoreMustHave = seeMoreMustHave,
        seeMorePriority = seeMorePriority,
    )
}
