/*
 * Immutable pair of two strings with value equality, where first is compared null-safely and the
 * hash combines both strings.
 */
package app.util;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof StringPair)) return false;
        StringPair o = (StringPair) other;
        // Unequal hashes rule out equality early, before either string is compared.
        if (hashCode() != o.hashCode()) return false;
        if ((this.first == null && o.first != null) || (this.first != null && !this.first.equals(o.first))) return false;
        if (!this.second.equals(o.second)) return false;
        return true;
    }

    @Override public final int hashCode() {
        // The hash is the sum of both string hashes, so (a, b) and (b, a) hash alike, but equals
        // still tells them apart.
        int hash = second.hashCode();
        if (first != null) hash += first.hashCode();
        return hash;
    }
}
