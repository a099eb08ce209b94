package runtime;

import java.io.Closeable;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;

/** Adapter: an obfuscated name for kotlin-stdlib helpers of compiled Kotlin; each member hands on. */
public final class KotlinRuntime {
    private KotlinRuntime() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
