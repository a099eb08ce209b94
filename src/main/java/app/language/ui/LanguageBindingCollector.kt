/*
 * Collects the view model's languages flow with collectLatest and hands each list to a
 * LanguageSaveButtonCoroutine built from the binding and fragment. When a newer list arrives, it
 * cancels any work still running for the previous one.
 */
package app.language.ui

import com.wp3.databinding.FragmentLanguageBinding
import com.wp3.screens.language.LanguageFragment
import com.wp3.utils.LanguageUtils.LanguageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class LanguageBindingCollector(
    private val binding: FragmentLanguageBinding,
    private val fragment: LanguageFragment
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.languages.collectLatest(
            LanguageSaveButtonCoroutine(binding, fragment, null) as suspend (List<LanguageModel>) -> Unit
        )
    }
}
