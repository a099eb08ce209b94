/*
 * Runs block with lifecycleScope as receiver, still inside the calling coroutine's context.
 */
package app.lifecycle

import kotlinx.coroutines.CoroutineScope

suspend fun RepeatBlockCoroutine(
    lifecycleScope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit
) = with(lifecycleScope) { block() }
