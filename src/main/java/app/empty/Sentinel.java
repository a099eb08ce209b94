/*
 * An abstract base type with no members, extended by EmptySentinel.
 */
package app.empty;

public abstract class Sentinel {
}
