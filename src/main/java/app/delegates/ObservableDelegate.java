package app.delegates;

import io.supa.rest.b;

import kotlin.reflect.KProperty;

import w8.c;

/**
 * Property delegate that calls onChange only when the new value differs from the current one.
 */
public final class ObservableDelegate implements kotlin.properties.ReadWriteProperty {
    public final kotlin.jvm.functions.Function0 onChange;
    public Object value;

    public ObservableDelegate(Object value, c onChange) {
        this.onChange = onChange;
        this.value = value;
    }

    @Override
    public final Object getValue(Object obj, KProperty property) {
        b.q(property, "property");
        return this.value;
    }

    public final void setValue(Object obj, Object obj2, KProperty property) {
        b.q(property, "property");
        // Equal values, including two nulls, neither assign nor notify.
        if (!b.g(this.value, obj2)) {
            this.value = obj2;
            this.onChange.invoke();
        }
    }
}
