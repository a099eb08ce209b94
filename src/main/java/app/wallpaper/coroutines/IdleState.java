/*
 * UI state for idle with a data slot that is always null. Every IdleState therefore equals every
 * other, hashes to 0 and prints as "Idle(data=null)".
 */
package app.wallpaper.coroutines;

import kotlin.jvm.internal.Intrinsics;

public final class IdleState extends UiState {
    public IdleState() {
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IdleState)) return false;
        ((IdleState) other).getClass();
        // Both sides of the comparison are null, so this test always passes, and type alone
        // decides equality.
        if (!Intrinsics.areEqual((Object) null, (Object) null)) return false;
        return true;
    }

    @Override public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Idle(data=");
        builder.append((Object) null);
        builder.append(')');
        return builder.toString();
    }
}
