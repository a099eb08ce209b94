/*
 * A suspend block for the language fragment that starts one child coroutine which collects into
 * the fragment's binding.
 */
package app.language.ui

import com.wp3.screens.language.LanguageFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What the language screen runs while it is started: the list and the Save button follow the
 * view model's languages ([LanguageBindingCollector]). Nothing runs once the view is gone.
 */
class LanguageStartedBlock(private val fragment: LanguageFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no binding the block ends without launching anything, so no collector writes to a
        // destroyed view.
        val binding = fragment.binding ?: return
        // Launched as a child of scope, so the collector is cancelled with that scope, and invoke
        // returns right away.
        scope.launch(block = LanguageBindingCollector(binding, fragment))
    }
}
