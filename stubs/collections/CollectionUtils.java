package collections;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import lang.KeyValuePair;

/**
 * Adapter: the obfuscated name under which the first commit calls Kotlin's {@code take} and
 * {@code mapOf(pairs)} (mapOfPairs keeps the pairs' order, as mapOf does).
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> take(Iterable<? extends T> iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    public static Map mapOfPairs(KeyValuePair[] pairs) {
        Map map = new LinkedHashMap();
        for (KeyValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
