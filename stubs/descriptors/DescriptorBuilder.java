// Adapter: the renamed kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder: the compiled
// element(name, descriptor) call; the adapter holds the real builder it hands on to.
package descriptors;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DescriptorBuilder {
    public final ClassSerialDescriptorBuilder builder;

    public DescriptorBuilder(ClassSerialDescriptorBuilder builder) {
        this.builder = builder;
    }

    public static void addElement(DescriptorBuilder target, String name, SerialDescriptor descriptor) {
        target.builder.element(name, descriptor, CollectionsKt.emptyList(), false);
    }
}
