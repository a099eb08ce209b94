/*
 * Carries a category as received by kotlinx serialization, where every field but id may be absent,
 * and converts it into a Category.
 */
package com.wp3.features.categories

import kotlinx.serialization.Serializable

@Serializable
class CategoryDTO(
    val id: Long,
    val createdAt: String? = null,
    val name: String? = null,
    val description: String? = null,
    val thumbnail: String? = null,
    val seeMorePriority: List<Long>? = listOf(),
    val seeMoreMustHave: List<Long> = listOf(),
): java.io.Serializable {

    /**
     * Maps thumbnail to thumbnailUrl and drops createdAt and description; a null name or
     * seeMorePriority is passed through unchanged.
     */
    fun toCategory() = Category(
        id = id,
        name = name,
        thumbnailUrl = thumbnail,
        seeMorePriority = seeMorePriority,
        seeMoreMustHave = seeMoreMustHave
    )
}
