/*
 * Locked zoom-screen state, compared by value on its single isInitial flag.
 */
package ui.zoom;


public final class LockedState extends ZoomScreenState {

    /**
     * True for the state the view model starts in, and false for the locked state reached by
     * toggling from the normal screen.
     */
    public final boolean isInitial;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof LockedState)) {
            return false;
        } else {
            return this.isInitial == ((LockedState) obj).isInitial;
        }
    }

    @Override
    public final int hashCode() {
        // Equal flags give equal hashes, which keeps hashCode consistent with equals.
        return Boolean.hashCode(this.isInitial);
    }

    @Override
    public final String toString() {
        return new StringBuilder("LockedState(isInitial=").append(this.isInitial).append(')').toString();
    }

    public LockedState(boolean isInitial) {
        super();
        this.isInitial = isInitial;
    }
}
