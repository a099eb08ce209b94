/*
 * A function object that finds a serializer for a generic class from its type arguments. It first
 * resolves a serializer for each argument from an empty module, then asks the class for its
 * parametrized serializer. Mode 0 returns that result as it is. Any other mode wraps a found
 * serializer as nullable and keeps null as null. FIRST and SECOND are shared instances of the two
 * modes.
 */
package typeutil

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters

class ClassTypeBuilder(runCat: Int) :
    (KClass<Any>, List<KType>) -> KSerializer<*>? {
    private val runCat: Int

    fun buildType(clazz: KClass<Any>, types: List<KType>): KSerializer<*>? {
        var invoke: KSerializer<*>? = null
        when (runCat) {
            0 -> {
                val arrayList = EmptySerializersModule().serializersForParameters(types, true)!!
                // When invoked, the lambda passed here yields the classifier of the first type
                // argument.
                return clazz.parametrizedSerializerOrNull(arrayList, ListTypeLambda(types, 0))
            }
            else -> {
                val arrayList = EmptySerializersModule().serializersForParameters(types, true)!!
                invoke = clazz.parametrizedSerializerOrNull(arrayList, ListTypeLambda(types, 1))
                if (null != invoke) {
                    invoke = invoke.nullable
                }
            }
        }
        return invoke
    }

    override fun invoke(p1: KClass<Any>, p2: List<KType>): KSerializer<*>? {
        return buildType(p1, p2)
    }

    companion object {
        val FIRST: ClassTypeBuilder = ClassTypeBuilder(0)
        val SECOND: ClassTypeBuilder = ClassTypeBuilder(1)
    }

    init {
        this.runCat = runCat
    }
}
