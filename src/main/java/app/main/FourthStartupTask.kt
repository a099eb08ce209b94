/*
 * A suspend block that creates a new CollectionLoader for the view model and calls load; the scope
 * and completion it receives are not used.
 */
package app.main

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * One of StartupDataCoroutine's four preload jobs: CollectionLoader on the main view model.
 */
class FourthStartupTask(
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CollectionLoader(viewModel).load()
    }
}
