/*
 * Stateless singleton for the idle UI state. Every IdleState counts as equal, the hash is a fixed
 * constant and the text is Idle.
 */
package app.wallpaper;

public final class IdleState extends UiState {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof IdleState);
    }

    @Override
    public final int hashCode() {
        return -1522880199;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
