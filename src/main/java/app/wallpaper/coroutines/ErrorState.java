/*
 * Singleton UI state for the error case. Every ErrorState equals every other, all share one fixed
 * hash, and each prints as "Error".
 */
package app.wallpaper.coroutines;

public final class ErrorState extends UiState {
    /**
     * Shared instance created in the static initializer, so callers need not allocate.
     */
    public static final ErrorState instance;

    @Override public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ErrorState)) return false;
        return true;
    }

    @Override public final int hashCode() {
        return -443052974;
    }

    @Override public final String toString() {
        return "Error";
    }

    static {
        instance = new ErrorState();
    }
}
