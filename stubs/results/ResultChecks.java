package results;

import kotlin.ResultKt;

/** Adapter: an obfuscated name for Kotlin's Result check in compiled coroutines; hands on to kotlin-stdlib. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
