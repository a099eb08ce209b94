/*
 * Holds one category as a Room entity that can be serialized both with kotlinx serialization and
 * as java.io.Serializable, and can navigate to itself.
 */
package com.wp3.features.categories

import androidx.navigation.NavController
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable
import navigation.navigateToCategory

/**
 * The two list fields default to empty lists, but seeMorePriority may still be set to null while
 * seeMoreMustHave cannot.
 */
@Serializable
@Entity
data class Category(
    @PrimaryKey val id: Long,
    val name: String?,
    val thumbnailUrl: String?,
    val seeMorePriority: List<Long>? = listOf(),
    val seeMoreMustHave: List<Long> = listOf()
): java.io.Serializable {

    /**
     * Navigation passes only this category.
     */
    fun navigate(navController: NavController) {
        navController.navigateToCategory(this)
    }
}
