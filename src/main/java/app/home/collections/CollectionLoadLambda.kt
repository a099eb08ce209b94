package app.home.collections

class CollectionLoadLambda(
    private val repository: CollectionsViewModel
) {

    suspend fun invoke() {
        // Replaces the whole state value with whatever the DAO returns.
        repository.collectionsState.value = repository.collectionDao.getCollection()
    }
}
