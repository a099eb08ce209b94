/*
 * Loads tags from the repository only if the view model holds none yet.
 */
package app.main


class TagLoader(private val viewModel: MainViewModel) {
    suspend fun load() {
        if (viewModel.tags.value.isEmpty()) {
            viewModel.tags.value = viewModel.tagRepository.getTags()
        }
    }
}
