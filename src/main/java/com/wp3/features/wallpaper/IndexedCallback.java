/*
 * When applied to a CompositeAdListener, stores callback as that listener's onResult and returns
 * Unit.
 */
package com.wp3.features.wallpaper;

import app.ads.fullscreen.CompositeAdListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Configures a merged ad listener (listeners.AdListeners.merge). Kinds 7 and 12: a preload's
 * completion - every load outcome (loaded or failed) goes to [callback].
 */
public final class IndexedCallback implements Function1<Object, Object> {
    public final int kind;
    public final Function1 callback;

    public IndexedCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * An argument that is not a CompositeAdListener throws ClassCastException, and applying this
     * again replaces the onResult set before.
     */
    @Override
    public Object invoke(Object listener) {
        ((CompositeAdListener) listener).onResult = callback;
        return Unit.INSTANCE;
    }
}
