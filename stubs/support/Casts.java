// Adapter: the renamed Kotlin cast-failure helper (kotlin.jvm.internal.TypeIntrinsics' failed cast).
package support;

public final class Casts {
    private Casts() {
    }

    public static void castFailed(Object value) {
        throw new ClassCastException(String.valueOf(value));
    }
}
