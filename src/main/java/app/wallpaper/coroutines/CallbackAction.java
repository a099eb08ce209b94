package app.wallpaper.coroutines;

import com.wp3.screens.preview.PreviewWallpaperListFragment;

import kotlin.Unit;
import functions.Callback;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAction implements Callback {
    public final int mode;
    public final Callback callback;

    public CallbackAction(int mode, Callback callback) {
        this.mode = mode;
        this.callback = callback;
    }

    /**
     * Both modes just run callback and return Unit; callback must be non-null, because both call
     * invoke on it.
     */
    @Override public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: Callback callback = this.callback;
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
