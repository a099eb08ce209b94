/*
 * Runs LanguageStartedBlock each time the fragment's lifecycle reaches STARTED and cancels it when
 * the lifecycle drops below that state. The scope argument is unused.
 */
package app.language.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.wp3.screens.language.LanguageFragment
import kotlinx.coroutines.CoroutineScope

class LanguageStateCollector(private val fragment: LanguageFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, LanguageStartedBlock(fragment))
    }
}
