package dc;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter: the obfuscated name under which the first commit calls Kotlin's Intrinsics and a few
 * collection builders. Each member hands on to the real kotlin-stdlib.
 */
public final class b {
    private b() {
    }

    public static void q(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void p(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void n(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean g(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void r0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static <T> List<T> U(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> V(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
