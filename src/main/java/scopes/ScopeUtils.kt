/*
 * Launches coroutine bodies in a given scope and returns their Job. One form takes a plain
 * two-argument function; the other takes a suspend function that is handed the scope.
 */
package scopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts a coroutine body in a scope. */
object ScopeUtils {
    /** [block]: a coroutine body compiled as (scope, continuation) -> result. */
    @JvmStatic
    fun runIn(scope: CoroutineScope, block: Function2<Any?, Any?, Any?>): Job {
        // The cast makes launch call the function with the scope and a continuation as its two
        // arguments.
        @Suppress("UNCHECKED_CAST")
        return scope.launch(block = block as suspend CoroutineScope.() -> Unit)
    }

    /**
     * The Java name runSuspend keeps this form's JVM signature apart from the Function2 form
     * above, since both take a two-argument function.
     */
    @JvmStatic
    @JvmName("runSuspend")
    fun runIn(scope: CoroutineScope, block: suspend (CoroutineScope) -> Unit): Job =
        scope.launch { block(this) }
}
