/*
 * A deferred lookup: modes 0 to 2 return the classifier of the list's first element, cast to
 * KType, and any other mode returns the list itself.
 */
package typeutil

import kotlin.reflect.KClassifier
import kotlin.reflect.KType

class ListTypeLambda(private val _types: List<*>, private val runCat: Int) :
    Function0<Any?> {
    fun createClassifier(): KClassifier? {
        // An empty list makes this throw, as does a first element that is not a KType.
        val type = _types.get(0) as KType
        return type.classifier
    }

    override fun invoke(): Any? {
        return when (runCat) {
            0 -> createClassifier()
            1 -> createClassifier()
            2 -> createClassifier()
            else -> _types
        }
    }
}
