// Adapter: the renamed kotlinx.serialization.internal.StringSerializer (its descriptor).
package builtins;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Only the descriptor is kept, whereas kotlinx's StringSerializer also serializes and deserializes
 * strings.
 */
public final class BuiltinSerializer {
    public static final SerialDescriptor descriptor =
            BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor();

    private BuiltinSerializer() {
    }
}
