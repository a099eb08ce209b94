package common;

import kotlin.ResultKt;

/** Adapter: the name under which the first commit calls Kotlin's ResultKt.throwOnFailure. */
public final class SharedFunctions {
    private SharedFunctions() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
