/*
 * A member-less Sentinel subclass exposed through one shared INSTANCE field.
 */
package app.empty;

public final class EmptySentinel extends Sentinel {

    public static final EmptySentinel INSTANCE = new EmptySentinel();
}
