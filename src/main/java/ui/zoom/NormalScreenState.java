/*
 * Normal zoom-screen state, used as a single shared instance with no fields.
 */
package ui.zoom;

public final class NormalScreenState extends ZoomScreenState {

    /**
     * The only instance, since the constructor is private. Equality therefore always holds between
     * any two references to it.
     */
    public static final NormalScreenState INSTANCE = new NormalScreenState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof NormalScreenState)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // A fixed hash, which is consistent because every instance is equal.
        return 368373786;
    }

    @Override
    public final String toString() {
        return "NormalScreenState";
    }

    private NormalScreenState() {
        super();
    }
}
