package rpc;

import kotlin.ResultKt;

/** Adapter: the name under which the first commit calls Kotlin's ResultKt.throwOnFailure. */
public final class BalancerHelper {
    private BalancerHelper() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
