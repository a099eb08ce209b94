/*
 * Supplies a new CountState built with the argument 4 on every call to get.
 */
package app.util;

import provider.ValueSupplier;
import state.CountState;

public final class StateSupplier implements ValueSupplier {
    @Override public final Object get() {
        return new CountState(4);
    }
}
