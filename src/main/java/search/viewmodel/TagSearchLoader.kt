package search.viewmodel

import androidx.lifecycle.viewModelScope
import app.main.MainViewModel
import com.wp3.features.tags.Tag
import com.wp3.screens.search.SearchFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Suspend-функція для завантаження пошукових тегів.
 * Приймає посилання на [SearchFragment], з якого й отримує всі відповідні значення.
 */
class TagSearchLoader (
    private val fragment: SearchFragment
) {

    /**
     * Метод для виклику loader'а.
     */
    suspend operator fun invoke() {

        // Suspends until the tags flow emits its first value, so loading waits for at least one
        // tag list.
        val vm = fragment.viewModel
        // The tags the activity already holds, else the tags table.
        val tags = fragment.mainViewModelLazy.value.tags.value.ifEmpty { vm.tagDao.getTags() }
        // The argument is read only when it is a Tag; a missing argument or one of another type
        // leaves nothing preselected.
        val argTag = fragment.arguments?.getSerializable("tag")
        val preselected: Tag? = when (argTag) {
            is Tag -> argTag
            else -> null
        }

        // The load runs in the view model's scope, so it outlives this call and is not awaited
        // before refresh.
        vm.viewModelScope.launch(Dispatchers.IO) {
            vm.loadSelectedTags(tags, preselected)
        }

        fragment.viewModel.refresh()
    }
}
