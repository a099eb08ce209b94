/*
 * Coroutine body that sets the lock screen wallpaper from a file. It opens the file, passes the
 * stream to the view model's WallpaperManager and closes it again. The work blocks and has no
 * suspension point, so one invokeSuspend call finishes it, and any failure reaches whoever
 * launched it unchanged.
 */
package app.wallpaper.fentanix;

import java.io.File;
import java.io.FileInputStream;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class FileStreamLoaderMode2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final FentaNixViewModel viewModel;

    public FileStreamLoaderMode2(FentaNixViewModel fentaNixViewModel, File file, Continuation continuation) {
        super(2, continuation);
        this.viewModel = fentaNixViewModel;
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FileStreamLoaderMode2(this.viewModel, this.file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation runs a fresh copy made by create, carrying the same view model and file.
        return ((FileStreamLoaderMode2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed resume value is rethrown before any file is opened.
            ResultKt.throwOnFailure(obj);
            try (FileInputStream stream = new FileInputStream(this.file)) {
                // A null Rect uses the whole image, true lets the system back it up, and 2 is
                // WallpaperManager.FLAG_LOCK, which targets the lock screen only.
                this.viewModel.wallpaperManager.setStream(stream, null, true, 2);
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
