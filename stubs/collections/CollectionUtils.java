package collections;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import lang.KeyValuePair;

/**
 * Adapter: the name under which the first commit calls Kotlin's collection functions (take,
 * mapOf(pairs)). Hands on to the Kotlin stdlib; mapOfPairs keeps the pairs' order as mapOf does.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List take(Iterable iterable, int count) {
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
