/*
 * UI state for a finished apply that carries one flag. Two SuccessStates are equal exactly when
 * their flags match, and the hash is Boolean.hashCode, which gives 1231 for true and 1237 for
 * false.
 */
package app.wallpaper.coroutines;

public final class SuccessState extends UiState {
    /**
     * Filled from the selected flag of ApplyWallpaperCoroutine.
     */
    public final boolean shouldShowAds;

    public SuccessState(boolean ads) {
        this.shouldShowAds = ads;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessState)) return false;
        //noinspection SimplifiableIfStatement
        if (shouldShowAds != ((SuccessState) other).shouldShowAds) return false;
        return true;
    }

    @Override public final int hashCode() {
        return Boolean.hashCode(shouldShowAds);
    }

    @Override public final String toString() {
        StringBuilder builder = new StringBuilder("Success(shouldShowAds=");
        builder.append(shouldShowAds);
        builder.append(')');
        return builder.toString();
    }
}
