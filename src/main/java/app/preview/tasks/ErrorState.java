/*
 * A DownloadState carrying a non-null error message. Two errors are equal, and hash alike, exactly
 * when their messages are equal.
 */
package app.preview.tasks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends DownloadState {

    @NotNull
    public final String message;

    public ErrorState(@NotNull String message) {
        super();
        // Rejecting null here is what lets hashCode call message.hashCode without a null check.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorState)) {
            return false;
        } else {
            ErrorState state = (ErrorState) other;
            return Intrinsics.areEqual(this.message, state.message);
        }
    }

    public int hashCode() {
        return this.message.hashCode();
    }

    @NotNull
    public String toString() {
        return "Error(message=" + this.message + ')';
    }
}
