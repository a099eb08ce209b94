/*
 * Invokes block with currentContext as receiver, without switching the running coroutine's
 * context.
 */
package app.lifecycle

import kotlinx.coroutines.CoroutineScope

suspend fun ScopedBlockCoroutine(currentContext: CoroutineScope, block: suspend CoroutineScope.() -> Unit) =
    with(currentContext) { block() }
