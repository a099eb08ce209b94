/*
 * Serializable tag record whose toTag copies id and nullable name into a Tag.
 */
package com.wp3.features.categories

import com.wp3.features.tags.Tag
import kotlinx.serialization.Serializable

@Serializable
class TagDTO(
    val id: Long,
    val name: String?
) : java.io.Serializable{
    fun toTag() = Tag(
        id = id,
        name = name
    )
}
