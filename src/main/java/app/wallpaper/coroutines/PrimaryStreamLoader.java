/*
 * Coroutine body that opens the wallpaper's primary image file and passes the stream to the view
 * model's wallpaperManager.setStream with flag value 2. The stream is closed whether or not that
 * call throws. Any failure, including a checked IOException, leaves through sneakyThrow unwrapped,
 * so the launching coroutine sees the original exception. SecondaryStreamLoader mirrors this with
 * the secondary path and flag value 1.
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

public final class PrimaryStreamLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Wallpaper wallpaper;
    public final WallpaperViewModel viewModel;

    public PrimaryStreamLoader(Wallpaper wallpaper, WallpaperViewModel w, Continuation continuation) {
        super(2, continuation);
        this.wallpaper = wallpaper;
        this.viewModel = w;
    }

    @Override public final Continuation create(Object value, Continuation continuation) {
        return new PrimaryStreamLoader(this.wallpaper, this.viewModel, continuation);
    }

    @Override public final Object invoke(Object p1, Object p2) {
        // The casts require the first argument to be a CoroutineScope and the second a
        // Continuation.
        PrimaryStreamLoader coroutine = (PrimaryStreamLoader) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit finish = Unit.INSTANCE;
        coroutine.invokeSuspend(finish);
        return finish;
    }

    @Override public final Object invokeSuspend(Object state) {
        try {
            CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(state);
            // If the file is missing, the constructor throws before the inner try, so no stream
            // exists and nothing needs closing.
            FileInputStream fileInputStream = new FileInputStream(new File(this.wallpaper.getPrimaryUrlFilePath()));
            WallpaperViewModel w = this.viewModel;
            try {
                // Passes null as the second argument and true as the third, and 2 selects which
                // wallpaper target the primary image goes to.
                w.wallpaperManager.setStream(fileInputStream, null, true, 2);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // closeFinally with a cause attaches any close error to th as suppressed, so
                    // it never hides the setStream failure.
                    CloseableKt.closeFinally(fileInputStream, th);
                }
            }
            // On the success path the stream closes normally, and an exception from close here
            // propagates.
            CloseableKt.closeFinally(fileInputStream, null);
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable propagates unchanged even when it
        // is checked. The return type only lets callers write throw.
        throw (T) thrown;
    }
}
