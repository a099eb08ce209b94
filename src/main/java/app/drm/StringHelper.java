/*
 * Appends an int and one character to the given builder, which is changed too, and returns the
 * whole text; for "P(x=" with 5 and ')' the result is "P(x=5)".
 */
package app.drm;

/** Finishes a data class's toString: appends the last field and the closing character. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String appendField(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }
}
