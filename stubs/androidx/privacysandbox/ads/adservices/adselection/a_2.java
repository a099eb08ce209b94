package androidx.privacysandbox.ads.adservices.adselection;

/**
 * Adapter: the obfuscated helper under which the first commit's data classes build hashCode
 * ((acc + hash(field)) * multiplier) and toString (append the last field and the closing char).
 */
public final class a_2 {
    private a_2() {
    }

    public static int c(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int d(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int e(boolean value, int acc, int multiplier) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static String l(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String m(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }
}
