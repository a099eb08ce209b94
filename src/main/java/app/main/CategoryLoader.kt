/*
 * Fills the view model's categories from the repository only while the list is empty.
 */
package app.main


class CategoryLoader(private val viewModel: MainViewModel) {
    suspend fun load() {
        if (viewModel.categories.value.isEmpty()) {
            viewModel.categories.value = viewModel.categoryRepository.getCategory()
        }
    }
}
