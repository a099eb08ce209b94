/*
 * A function object that maps a class to its serializer through serializerOrNull and returns null
 * when none is found. Mode 0 returns the serializer as found, while any other mode returns its
 * nullable form. FIRST and SECOND are shared instances of the two modes.
 */
package typeutil

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializerOrNull

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
class ClassifierMapper(private val runCat: Int) :
    (KClass<Any>) -> KSerializer<*>? {
    override fun invoke(p1: KClass<Any>): KSerializer<*>? {
        var serializer: KSerializer<*>? = null
        when (runCat) {
            0 -> {
                serializer = p1.serializerOrNull()
            }
            else -> {
                val found = p1.serializerOrNull()
                if (null != found) {
                    serializer = found.nullable
                }
            }
        }
        return serializer
    }

    companion object {
        val FIRST: ClassifierMapper = ClassifierMapper(0)
        val SECOND: ClassifierMapper = ClassifierMapper(1)
    }
}
