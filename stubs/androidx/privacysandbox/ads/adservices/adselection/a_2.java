// Adapter: the renamed Kotlin hashCode steps of data classes (one field folded into the hash):
// (hash + field.hashCode()) * multiplier, for a Long (c), an object (d) and a Boolean (e) field.
package androidx.privacysandbox.ads.adservices.adselection;

public final class a_2 {
    private a_2() {
    }

    public static int c(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int d(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int e(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
