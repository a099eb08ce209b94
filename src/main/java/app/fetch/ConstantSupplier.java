/*
 * A mapper that casts its input to Boolean, so any other type fails with ClassCastException, and
 * then returns the StoredValue given at construction whatever the input was.
 */
package app.fetch;

import functions.Mapper;
import values.StoredValue;

public final class ConstantSupplier implements Mapper {

    public final int index;

    public final StoredValue value;

    public ConstantSupplier(StoredValue value, int index) {
        this.index = index;
        this.value = value;
    }

    @Override
    public Object apply(Object obj) {
        StoredValue result = this.value;
        Boolean bool = (Boolean) obj;
        return result;
    }
}
