/*
 * A callback with no effect, kept only so that the caller has a function to call.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The end callbacks of the double wallpaper's second card transition (kinds 4 and 5 of the
 * compiled lambda the swap step names): both have nothing left to do.
 */
public final class ConfigSupplier implements Function0<Unit> {
    public final int kind;

    public ConfigSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // kind is stored but never read, so every instance returns Unit.
        return Unit.INSTANCE;
    }
}
