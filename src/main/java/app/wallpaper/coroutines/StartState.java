/*
 * Singleton UI state for the start case. All StartState objects are equal, share one fixed hash
 * and print as "Start".
 */
package app.wallpaper.coroutines;

public final class StartState extends UiState {
    /**
     * Created once in the static initializer and reused by callers.
     */
    public static final StartState instance;

    @Override public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StartState)) return false;
        return true;
    }

    @Override public final int hashCode() {
        return -430080340;
    }

    @Override public final String toString() {
        return "Start";
    }

    static {
        instance = new StartState();
    }
}
