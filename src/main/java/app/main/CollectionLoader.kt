package app.main

import app.main.o0

class CollectionLoader(private val viewModel: o0) {
    suspend fun load() {
        // Fetches only while empty. An empty result leaves it empty, so the next call fetches
        // again.
        if (viewModel.collectionsState.value.isEmpty()) {
            viewModel.collectionsState.value = viewModel.collectionDao.getCollection()
        }
    }
}
