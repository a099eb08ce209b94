/*
 * Declares a single method, mask, which takes no arguments and returns nothing.
 */
package app.slot;

public interface Maskable {
    void mask();
}
