// Adapter: the renamed kotlin.text.StringsKt.equals(String?, String?, ignoreCase).
package strings;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean equalsIgnoreCase(String first, String second, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(first, second, ignoreCase);
    }
}
