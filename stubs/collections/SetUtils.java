package collections;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Adapter: the name under which the first commit calls Kotlin's Set.plus(element). */
public final class SetUtils {
    private SetUtils() {
    }

    public static Set plus(Set set, Object element) {
        return SetsKt.plus(set, element);
    }
}
