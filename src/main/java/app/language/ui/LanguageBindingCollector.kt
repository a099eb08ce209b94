package app.language.ui

import com.wp3.databinding.FragmentLanguageBinding
import com.wp3.screens.language.LanguageFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class LanguageBindingCollector(
    private val binding: FragmentLanguageBinding,
    private val fragment: LanguageFragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * collectLatest cancels the previous save-button work whenever a newer language list arrives.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.languages.collectLatest(LanguageSaveButtonCoroutine(binding, fragment))
    }
}
