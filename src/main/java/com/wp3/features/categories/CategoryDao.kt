/*
 * Declares one suspend lookup returning a list of categories; its optional Category argument
 * defaults to null.
 */
package com.wp3.features.categories

interface CategoryDao {

    suspend fun getCategory(category: Category? = null): List<Category>
}
