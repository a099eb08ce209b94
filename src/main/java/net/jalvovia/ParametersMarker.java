/*
 * A marker interface that adds no members to Parameters.
 */
package net.jalvovia;

import net.values.Parameters;

public interface ParametersMarker extends Parameters {
}
