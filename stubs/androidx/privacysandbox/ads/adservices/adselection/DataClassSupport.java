package androidx.privacysandbox.ads.adservices.adselection;

/**
 * Adapter: the name under which the first commit's data classes build hashCode and toString
 * (the same helpers as a_2).
 */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    public static int hashBoolean(boolean value, int acc, int multiplier) {
        return a_2.e(value, acc, multiplier);
    }

    public static String appendBooleanAndClose(StringBuilder builder, boolean value, char end) {
        return a_2.m(builder, value, end);
    }
}
