/*
 * A single shared DownloadState for the idle case, created once when the class loads and exposed
 * as INSTANCE.
 */
package app.preview.tasks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IdleState extends DownloadState {

    @NotNull
    public static final IdleState INSTANCE;

    /**
     * Any IdleState equals any other, which keeps the fixed hash below consistent with equals.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof IdleState;
        }
    }

    public int hashCode() {
        return 1754195731;
    }

    @NotNull
    public String toString() {
        return "Idle";
    }

    static {
        IdleState idle = new IdleState();
        INSTANCE = idle;
    }
}
