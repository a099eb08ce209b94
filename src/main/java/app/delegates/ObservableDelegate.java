/*
 * Stores one property value and runs onChange only when setValue writes a value unequal to the
 * current one; getValue returns the stored value.
 */
package app.delegates;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class ObservableDelegate implements kotlin.properties.ReadWriteProperty {
    public final kotlin.jvm.functions.Function0 onChange;
    public Object value;

    public ObservableDelegate(Object value, kotlin.jvm.functions.Function0 onChange) {
        this.onChange = onChange;
        this.value = value;
    }

    @Override
    public final Object getValue(Object obj, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    public final void setValue(Object obj, KProperty property, Object obj2) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Intrinsics.areEqual treats two nulls as equal; the field is updated before onChange
        // runs, so the callback already sees the new value.
        if (!Intrinsics.areEqual(this.value, obj2)) {
            this.value = obj2;
            this.onChange.invoke();
        }
    }
}
