/*
 * Fills the view model's collections from the collection service only while the list is still
 * empty.
 */
package app.main


class CollectionLoader(private val viewModel: MainViewModel) {
    suspend fun load() {
        if (viewModel.collections.value.isEmpty()) {
            viewModel.collections.value = viewModel.collectionService.getCollection()
        }
    }
}
