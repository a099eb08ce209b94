package collections;

import java.util.Collection;

/** Adapter: the name under which the first commit calls Kotlin's collectionSizeOrDefault. */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
