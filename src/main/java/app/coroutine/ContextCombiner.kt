/*
 * Fold functions over coroutine context elements, chosen by variant: 0 merges each element into a
 * combined context, and other variants report whether any ContextMarker appears.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

class ContextCombiner(val variant: Int) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {

    override fun invoke(a: Any?, b: Any?): Any? = when (variant) {
        0 -> {
            a as CoroutineContext; b as CoroutineContext.Element
            // A marker is added as returned by prepare(), not as given.
            if (b is ContextMarker) a + b.prepare() else a + b
        }
        else -> a as Boolean || b is ContextMarker
    }

    companion object {
        val COMBINE = ContextCombiner(0)
        val HAS_ELEMENT = ContextCombiner(1)
    }
}
