/*
 * A progress state holding one int, compared by value and printed as Progress(progress=N); for
 * example, two ProgressResult(40) instances are equal.
 */
package app.state;


public final class ProgressResult extends ResultBase {
    public final int progress;

    public ProgressResult(int progress) {
        this.progress = progress;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressResult)) {
            return false;
        }
        if (this.progress != ((ProgressResult) obj).progress) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so a progress of 40 hashes to 40.
        return Integer.hashCode(this.progress);
    }

    public final String toString() {
        return new StringBuilder("Progress(progress=").append(this.progress).append(')').toString();
    }
}
