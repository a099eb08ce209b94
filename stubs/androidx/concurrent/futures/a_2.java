package androidx.concurrent.futures;

/**
 * Adapter: the obfuscated helper under which the first commit finishes a data class's toString
 * (append the last field and the closing character).
 */
public final class a_2 {
    private a_2() {
    }

    public static String k(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }
}
