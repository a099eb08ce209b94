/*
 * Empty interface with no members, so implementing it adds no methods.
 */
package app.wp3.generated;

public interface HomeMarker {}
