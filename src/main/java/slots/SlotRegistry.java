/*
 * Holds an empty shared KProperty array in a static field. The private constructor keeps the class
 * from being instantiated.
 */
package slots;

import kotlin.reflect.KProperty;

/** The slot pools' delegated-property table (their log delegate), read by the merged lambdas. */
public final class SlotRegistry {
    public static final KProperty[] delegatedProperties = new KProperty[0];

    private SlotRegistry() {
    }
}
