/*
 * Zero-argument function that runs the wrapped callback and returns Unit. Both mode branches
 * invoke the callback, and the non-zero branch first reads PreviewWallpaperListFragment.ZERO
 * without using it.
 */
package app.wallpaper.coroutines;

import com.wp3.screens.preview.PreviewWallpaperListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAction implements Function0 {
    public final int mode;
    public final Function0 callback;

    public CallbackAction(int mode, Function0 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: Function0 callback = this.callback;
                // The null check throws before invoke if the callback is null, so a null callback
                // never silently does nothing.
                Intrinsics.checkNotNullParameter(callback, "$callback");
                callback.invoke();
                return unit;
            default: int zero = PreviewWallpaperListFragment.ZERO;
                Intrinsics.checkNotNullParameter(this.callback, "$callback");
                this.callback.invoke();
        }
        return unit;
    }
}
