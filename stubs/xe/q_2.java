package xe;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter: the obfuscated name under which the first commit calls Kotlin's collection functions
 * (CollectionsKt): M0 first, P0 getOrNull. Hands on to CollectionsKt.
 */
public final class q_2 {
    private q_2() {
    }

    public static Object M0(List list) {
        return CollectionsKt.first(list);
    }

    public static Object P0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
