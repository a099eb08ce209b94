/*
 * A suspend block that creates a new CategoryLoader for the view model and calls load; the scope
 * and completion it receives are not used.
 */
package app.main

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * One of StartupDataCoroutine's four preload jobs: CategoryLoader on the main view model.
 */
class ThirdStartupTask(
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CategoryLoader(viewModel).load()
    }
}
