/*
 * Casts a coroutine context element to a dispatcher type, or returns null if it is not one:
 * variant 0 checks DispatcherElement and other variants check ExecutorDispatcherElement.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

class ElementTypeFilter(val variant: Int) : Lambda<Any?>(1),
    Function1<Any?, Any?> {

    override fun invoke(e: Any?): Any? {
        val e = e as CoroutineContext.Element
        return when (variant) { 0 -> e as? DispatcherElement else -> e as? ExecutorDispatcherElement }
    }

    companion object { val ELEMENT_CAST = ElementTypeFilter(0) }
}
