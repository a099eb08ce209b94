package lang;

/** Adapter: the name under which the first commit builds Kotlin's Pair (first to second). */
public final class KeyValuePair {
    public final Object first;
    public final Object second;

    public KeyValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
