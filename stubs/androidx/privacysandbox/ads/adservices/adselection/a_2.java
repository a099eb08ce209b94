package androidx.privacysandbox.ads.adservices.adselection;

/**
 * Adapter: the obfuscated name under which the first commit calls the shared data-class helpers
 * (hashCode folding and toString endings of Kotlin data classes). Each hands on to the JDK.
 */
public final class a_2 {
    private a_2() {
    }

    /** (hash + Long.hashCode(value)) * multiplier. */
    public static int c(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** (hash + value's hash, 0 for null) * multiplier. */
    public static int d(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** (hash + Boolean.hashCode(value)) * multiplier. */
    public static int e(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Appends the last field and the closing character, and returns the text. */
    public static String l(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** Appends the last (boolean) field and the closing character, and returns the text. */
    public static String m(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }
}
