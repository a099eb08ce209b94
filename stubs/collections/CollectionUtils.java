package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter: the obfuscated name under which the first commit calls Kotlin's {@code take}.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> take(Iterable<? extends T> iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }
}
