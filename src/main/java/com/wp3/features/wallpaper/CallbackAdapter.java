/*
 * Wraps a one-argument function so it is called with the value and always yields Unit; kind is
 * stored as a public field.
 */
package com.wp3.features.wallpaper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback handed on as is (the set-as sheet's kind 5: the chosen WallpaperType
 * goes to the preview's type listener).
 */
public final class CallbackAdapter implements Function1<Object, Unit> {
    public final int kind;
    public final Function1 target;

    public CallbackAdapter(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Object value) {
        // The target's own result is discarded.
        target.invoke(value);
        return Unit.INSTANCE;
    }
}
