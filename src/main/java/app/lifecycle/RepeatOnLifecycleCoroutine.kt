/*
 * Relaunches block each time the owner reaches RESUMED and cancels it when the owner falls below;
 * it suspends until the lifecycle is destroyed.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

suspend fun RepeatOnLifecycleCoroutine(
    lifecycleOwner: LifecycleOwner,
    block: suspend CoroutineScope.() -> Unit
) = lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) { RepeatBlockCoroutine(this, block) }
