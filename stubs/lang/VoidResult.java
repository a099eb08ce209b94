package lang;

/**
 * Adapter: the name under which the first commit returns Kotlin's Unit from a collector lambda
 * whose result nobody reads (kotlin.Unit itself is final and cannot take this name).
 */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
