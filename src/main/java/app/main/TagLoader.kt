package app.main

import app.main.o0

class TagLoader(private val viewModel: o0) {
    suspend fun load() {
        // Fetches only while empty. An empty result leaves it empty, so the next call fetches
        // again.
        if (viewModel.tagsState.value.isEmpty()) {
            viewModel.tagsState.value = viewModel.tagDao.getTags()
        }
    }
}
