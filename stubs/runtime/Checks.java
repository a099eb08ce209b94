package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Adapter: an obfuscated name for Kotlin's Intrinsics equality check; hands on to kotlin-stdlib. */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
