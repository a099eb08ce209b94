package a0;

/**
 * Adapter: the obfuscated name under which the first commit finishes a data class's toString
 * (append the last field and the closing character). Hands on to StringBuilder.
 */
public final class c {
    private c() {
    }

    public static String m(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }
}
