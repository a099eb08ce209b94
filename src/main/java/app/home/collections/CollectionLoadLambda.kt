/*
 * Suspending loader that fetches the collection from collectionDao and publishes it through
 * collectionsState.
 */
package app.home.collections

import kotlinx.coroutines.CoroutineScope

class CollectionLoadLambda(
    private val repository: CollectionsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.collectionsState.value = repository.collectionDao.getCollection()
    }
}
