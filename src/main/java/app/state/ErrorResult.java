/*
 * An error state holding a message, with equality by that message and text in the form
 * Error(message=...).
 */
package app.state;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends ResultBase {
    public final String message;

    public ErrorResult(String message) {
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        // Intrinsics.areEqual handles null, so two errors whose messages are both null compare
        // equal.
        if (!Intrinsics.areEqual(this.message, ((ErrorResult) obj).message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return new StringBuilder("Error(message=").append(this.message).append(')').toString();
    }
}
