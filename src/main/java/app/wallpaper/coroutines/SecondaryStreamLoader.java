/*
 * Coroutine body that streams the wallpaper's secondary image file into the view model's
 * wallpaperManager.setStream with flag value 1. The stream is closed on both success and failure.
 * Every throwable, checked or not, is rethrown unchanged through sneakyThrow, so the coroutine
 * that launched it fails with the real cause. It differs from PrimaryStreamLoader only in the file
 * path and the flag.
 */
package app.wallpaper.coroutines;

import com.wp3.features.wallpaper.Wallpaper;

import java.io.File;
import java.io.FileInputStream;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;

public final class SecondaryStreamLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Wallpaper wallpaper;
    public final WallpaperViewModel viewModel;

    public SecondaryStreamLoader(Wallpaper wallpaper, WallpaperViewModel w, Continuation continuation) {
        super(2, continuation);
        this.wallpaper = wallpaper;
        this.viewModel = w;
    }

    @Override public final Continuation create(Object value, Continuation continuation) {
        return new SecondaryStreamLoader(this.wallpaper, this.viewModel, continuation);
    }

    @Override public final Object invoke(Object p1, Object p2) {
        // Expects a CoroutineScope and a Continuation, and any other argument types fail the
        // casts.
        SecondaryStreamLoader coroutine = (SecondaryStreamLoader) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit finish = Unit.INSTANCE;
        coroutine.invokeSuspend(finish);
        return finish;
    }

    @Override public final Object invokeSuspend(Object suspend) {
        try {
            CoroutineSingletons suspend2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(suspend);
            // A missing secondary file throws here, outside the inner try, so there is no open
            // stream to close.
            FileInputStream fileInputStream = new FileInputStream(new File(this.wallpaper.getSecondaryUrlFilePath()));
            WallpaperViewModel w = this.viewModel;
            try {
                // Flag 1 targets a different wallpaper slot than the primary loader's 2. The other
                // two arguments match those of the primary loader.
                w.wallpaperManager.setStream(fileInputStream, null, true, 1);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // Any exception from closing is added to th as suppressed rather than
                    // replacing it.
                    CloseableKt.closeFinally(fileInputStream, th);
                }
            }
            // Normal close after a successful write, where a failure to close does propagate.
            CloseableKt.closeFinally(fileInputStream, null);
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure no cast check happens, so a checked exception escapes without
        // being declared or wrapped.
        throw (T) thrown;
    }
}
