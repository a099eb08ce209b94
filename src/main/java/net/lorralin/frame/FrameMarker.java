/*
 * Declares a marker interface that has no methods for implementers to supply.
 */
package net.lorralin.frame;

public interface FrameMarker {
}
