/*
 * A ParametersMarker whose constructor only passes its size to SizedBase.
 */
package net.jalvovia;

import net.values.SizedBase;

public final class SizedParameters extends SizedBase implements ParametersMarker {
    public SizedParameters(int size) {
        super(size);
    }
}
