package runtime;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter: the name under which the first commit calls Kotlin runtime helpers (Intrinsics'
 * areEqual and checkNotNullParameter, CollectionsKt's listOf). Hands on to the Kotlin stdlib.
 */
public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    public static boolean isEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static List listOfOne(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOfAll(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
