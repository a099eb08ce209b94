/*
 * Adapts a parameterless suspend block to a suspend function of CoroutineScope and ignores the
 * scope it is given.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope

class SuspendInvoker(private val block: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        block()
    }
}
