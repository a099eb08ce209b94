/*
 * Fills the home tab's category and tag flows from their DAOs on the IO dispatcher, in the view
 * model's scope.
 */
@file:JvmName("HomeLoads")

package app.wp3.generated

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Loads the home tab's categories and hashtags from their DAOs into the view model's flows. */
fun loadCategoriesWithTrends(viewModel: WallpaperViewModel) {
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        // A failing call leaves its flow's value as it was and does not stop the tag load that
        // follows.
        runCatching { viewModel.categoryDao.getCategory(null) }.onSuccess { viewModel.categoriesFlow.value = it }
        runCatching { viewModel.tagDao.getTags() }.onSuccess { viewModel.tagsFlow.value = it }
    }
}
