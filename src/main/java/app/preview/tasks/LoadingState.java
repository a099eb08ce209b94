/*
 * A DownloadState holding a progress value with no range enforced. Two states are equal exactly
 * when their values match, so LoadingState(40) equals another LoadingState(40) but not
 * LoadingState(41).
 */
package app.preview.tasks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoadingState extends DownloadState {
    public final int progress;

    public LoadingState(int progress) {
        super();
        this.progress = progress;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoadingState)) {
            return false;
        } else {
            LoadingState state = (LoadingState) other;
            return this.progress == state.progress;
        }
    }

    public int hashCode() {
        return Integer.hashCode(this.progress);
    }

    @NotNull
    public String toString() {
        return "Loading(progress=" + this.progress + ')';
    }
}
