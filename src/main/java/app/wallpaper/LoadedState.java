/*
 * Stateless singleton for the loaded UI state. Every LoadedState counts as equal, the hash is a
 * fixed constant and the text is Loaded.
 */
package app.wallpaper;

public final class LoadedState extends UiState {
    public static final LoadedState INSTANCE = new LoadedState();

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof LoadedState);
    }

    @Override
    public final int hashCode() {
        return 1191697450;
    }

    @Override
    public final String toString() {
        return "Loaded";
    }
}
