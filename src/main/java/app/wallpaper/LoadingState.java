/*
 * Stateless singleton for the loading UI state. Every LoadingState counts as equal, the hash is a
 * fixed constant and the text is Loading.
 */
package app.wallpaper;

public final class LoadingState extends UiState {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof LoadingState);
    }

    @Override
    public final int hashCode() {
        return -1712080457;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
