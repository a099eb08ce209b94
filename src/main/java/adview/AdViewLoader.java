/*
 * An uninstantiable holder whose only member is a zero-length KProperty array.
 */
package adview;

import kotlin.reflect.KProperty;

/** The inline ad-view loader's delegated-property table (its log delegate), read by the merged lambdas. */
public final class AdViewLoader {
    public static final KProperty[] delegatedProperties = new KProperty[0];

    private AdViewLoader() {
    }
}
