/*
 * Declares how collections are fetched, optionally relative to one given collection.
 */
package com.wp3.features.collections

interface CollectionDAO {
    suspend fun getCollection(
        collection: Collection? = null
    ): List<Collection>
}
