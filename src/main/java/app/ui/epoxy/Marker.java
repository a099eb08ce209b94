/*
 * Declares an empty interface with no methods or constants.
 */
package app.ui.epoxy;

public interface Marker {
}
