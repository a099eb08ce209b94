/*
 * UI state carrying a download progress value with value equality: two instances are equal exactly
 * when their progress ints match, and hashCode and toString use the same field.
 */
package app.wallpaper.coroutines;


public final class DownloadingProgress extends UiState {
    public final int progress;

    public DownloadingProgress(int i) {
        this.progress = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadingProgress)) {
            return false;
        }
        return this.progress == ((DownloadingProgress) obj).progress;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.progress);
    }

    @Override
    public final String toString() {
        // For progress 42 this yields Downloading(progress=42).
        return new StringBuilder("Downloading(progress=").append(this.progress).append(')').toString();
    }
}
