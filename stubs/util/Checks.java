package util;

import kotlin.jvm.internal.Intrinsics;

/** Adapter: an obfuscated name for Kotlin's Intrinsics checks; each member hands on to kotlin-stdlib. */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
