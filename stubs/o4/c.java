package o4;

import kotlin.comparisons.ComparisonsKt;

/**
 * Adapter: the obfuscated name under which the first commit calls Kotlin's compareValues (i).
 * Hands on to ComparisonsKt.
 */
public final class c {
    private c() {
    }

    public static int i(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
