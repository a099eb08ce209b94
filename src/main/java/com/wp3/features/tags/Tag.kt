/*
 * Tag record with a numeric id and optional name, serializable two ways.
 */
package com.wp3.features.tags

import kotlinx.serialization.Serializable

@Serializable
class Tag(
    val id: Long,
    val name: String?
) : java.io.Serializable
