// Adapter: the renamed kotlin.collections.ArraysKt (joinToString over an array, with the
// compiled default mask: bit 2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform).
package xe;

public final class l_2 {
    private l_2() {
    }

    public static String t0(Object[] values, CharSequence separator, CharSequence prefix, CharSequence postfix,
                            kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(values, separator,
                (mask & 2) != 0 || prefix == null ? "" : prefix,
                (mask & 4) != 0 || postfix == null ? "" : postfix,
                -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
