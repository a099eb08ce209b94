/*
 * A DownloadState marking the start of an operation, with a flag telling whether it is a download.
 * Equality and hash depend only on that flag, and toString labels the flag isDownloading.
 */
package app.preview.tasks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StartState extends DownloadState {
    public final boolean downloading;

    public StartState(boolean downloading) {
        super();
        this.downloading = downloading;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StartState)) {
            return false;
        } else {
            StartState state = (StartState) other;
            return this.downloading == state.downloading;
        }
    }

    public int hashCode() {
        return Boolean.hashCode(this.downloading);
    }

    @NotNull
    public String toString() {
        return "Start(isDownloading=" + this.downloading + ')';
    }
}
