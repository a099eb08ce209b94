/*
 * Packs many one-argument callbacks into one class: kind picks the branch, and target holds the
 * captured object that branch casts to its own type. The main invoke handles most kinds itself.
 * Completion-style kinds go to invoke(Throwable?) and return Unit, kinds 21 and 23 go to
 * describeItem, and kinds 20, 22 and 24 go to buildSerialDescriptor. A target of the wrong type
 * for its kind fails with ClassCastException only when called, so kind and target must be paired
 * correctly at construction.
 */
package app.dispatch

import attributes.Attributes
import codec.UrlCodec
import com.google.android.gms.tasks.CancellationTokenSource
import engine.HttpEngine
import entries.KeyedValue
import handlers.Handler
import handlers.HandlerRegistry
import handles.ReleaseHandle
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.jvm.javaio.BlockingAdapter
import jobs.Jobs
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer
import listeners.CompletionListener
import nodes.ReleaseNode
import plugins.ClientPlugin
import plugins.INSTALLED_PLUGINS_KEY
import plugins.ValidationStep
import plugins.ValidatorConfig
import streams.BodyStream

// Runs one of several small callbacks; kind selects which one, target is the captured value.
internal class ActionLambda(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    /**
     * Kinds not matched by any branch, such as 11, ignore p1 and return target cast to
     * KSerializer.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // These kinds treat p1 as a nullable Throwable, in the manner of a completion handler.
        0, 2, 3, 4, 7, 8, 14, 16, 17 -> {
            invoke(p1 as Throwable?)
            Unit
        }
        1 -> {
            val scope = p1 as ClientScope
            // computeIfAbsent creates the installed-plugins map for the first plugin installed
            // into this scope, and later plugins reuse it.
            val installed = scope.attributes.computeIfAbsent(INSTALLED_PLUGINS_KEY, AttributesFactory) as Attributes
            val plugin = target as ClientPlugin
            // The !! throws when no configuration was registered under the plugin's key.
            val config = scope.config.pluginConfigurations[plugin.key]!!
            val pluginData = plugin.prepare(config as (Any?) -> Any?)
            plugin.install(pluginData, scope)
            // The plugin is recorded only after install returns, so a failing install leaves no
            // entry.
            installed.put(plugin.key, pluginData)
            Unit
        }
        5 -> {
            val validator = p1 as ValidatorConfig
            validator.expectSuccess = (target as ClientConfig).expectSuccess
            validator.responseValidators.add(ValidationStep(2, null))
            Unit
        }
        6 -> {
            // toByte truncates the number, so 300 becomes 44 before encoding.
            val byteValue = (p1 as Number).toByte()
            (target as StringBuilder).append(UrlCodec.percentEncode(byteValue))
            Unit
        }
        // A collection that contains itself prints a placeholder instead of recursing; a null p1
        // prints "null".
        9 -> if (p1 === (target as AbstractCollection<*>)) "(this Collection)" else p1.toString()
        10 -> {
            val projection = p1 as KTypeProjection
            val variance = projection.variance
            // A null variance marks a star projection.
            if (variance == null) {
                "*"
            } else {
                val type = projection.type
                val typeString = (type as? TypeReference)?.asString(true) ?: type.toString()
                when (variance) {
                    KVariance.INVARIANT -> typeString
                    KVariance.IN -> "in $typeString"
                    KVariance.OUT -> "out $typeString"
                }
            }
        }
        12 -> {
            // Prefixes the line with the captured string, e.g. target "  " and line "x" give "
            // x".
            val line = p1 as String
            "${target as String}$line"
        }
        // The range end is inclusive, e.g. 1..2 on "abc" gives "bc".
        13 -> (target as CharSequence).substring(p1 as IntRange)
        15 -> {
            val cause = p1 as Throwable
            runCatching {
                // Any exception thrown by the captured factory turns the result into null.
                val copy = (target as (Throwable) -> Throwable)(cause)
                // The copy is kept only if its message equals the original's message or the
                // original's toString().
                if (cause.message != copy.message && copy.message != cause.toString()) null else copy
            }.getOrNull()
        }
        18 -> {
            // Handlers run in registry order, each with its entry's data; an exception from one
            // stops the rest.
            for (entry in (target as HandlerRegistry).handlers) {
                (entry.handler as Handler).handle(p1, entry.data)
            }
            Unit
        }
        // compareValues orders null below any non-null value.
        19 -> compareValues((p1 as KeyedValue).value as String, target as Comparable<*>)
        20, 22, 24 -> {
            buildSerialDescriptor(p1 as ClassSerialDescriptorBuilder)
            Unit
        }
        // p1 is the element index; an index out of range throws.
        21, 23 -> describeItem((p1 as Number).toInt())
        else -> target as KSerializer<*>
    }

    fun invoke(cause: Throwable?) {
        when (kind) {
            // The client job is cancelled only when completion carries a cause.
            0 -> if (cause != null) Jobs.cancel((target as ClientScope).clientJob, null)
            2 -> (target as HttpEngine).close()
            // A null target makes this a no-op.
            3 -> (target as BodyStream?)?.close()
            4 -> ((target as ReleaseHandle) as ReleaseNode).release()
            7 -> (target as ByteChannel).close(cause)
            // The adapter's end continuation is resumed only on failure.
            8 -> if (cause != null) (target as BlockingAdapter).end.resumeWith(Result.failure(cause))
            14 -> (target as Continuation<Unit>).resume(Unit)
            16 -> (target as CompletionListener).onComplete()
            else -> (target as CancellationTokenSource).cancel()
        }
    }

    /**
     * Renders one element as "name: serialName", e.g. an element id with a String descriptor gives
     * "id: kotlin.String".
     */
    fun describeItem(index: Int): String = when (kind) {
        21 -> {
            val descriptor = target as SerialDescriptorImpl
            "${descriptor.elementNames[index]}: ${descriptor.elementDescriptors[index].serialName}"
        }
        else -> {
            // Kind 23, and any other kind except 21, reads a plugin-generated descriptor.
            val descriptor = target as PluginGeneratedSerialDescriptor
            "${descriptor.names[index]}: ${descriptor.getElementDescriptor(index).serialName}"
        }
    }

    fun buildSerialDescriptor(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            20 -> {
                // Kind 20 describes a polymorphic value as a String type discriminator followed by
                // a contextual value descriptor named after the base class.
                builder.element("type", String.serializer().descriptor)
                val serializer = target as PolymorphicSerializer<*>
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL
                    )
                )
                builder.annotations = serializer._annotations
            }
            // Kind 22 adds no elements, only the object serializer's annotations.
            22 -> builder.annotations = (target as ObjectSerializer<*>)._annotations
            else -> {
                // Kind 24, and any other kind, describes a Triple as first, second and third, in
                // that order.
                val serializer = target as TripleSerializer<*, *, *>
                builder.element("first", serializer.aSerializer.descriptor)
                builder.element("second", serializer.bSerializer.descriptor)
                builder.element("third", serializer.cSerializer.descriptor)
            }
        }
    }
}
