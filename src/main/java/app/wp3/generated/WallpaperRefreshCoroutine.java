/*
 * Coroutine body that writes a list into WallpaperViewModel.tagsFlow. Because combinedState
 * combines that flow, the write leads to a new HomeUiState for any collector.
 */
package app.wp3.generated;

import java.util.List;

public final class WallpaperRefreshCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WallpaperViewModel viewModel;
    public final List wallpapers;

    public WallpaperRefreshCoroutine(WallpaperViewModel viewModel, List wallpapers, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.wallpapers = wallpapers;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The scope value is not used; the copy keeps the same view model and list.
        return new WallpaperRefreshCoroutine(viewModel, wallpapers, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        WallpaperRefreshCoroutine coroutine = (WallpaperRefreshCoroutine) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // MutableStateFlow drops a value equal to the current one, so writing an equal list emits
        // nothing and the combiner is not rerun.
        viewModel.tagsFlow.setValue(wallpapers);
        return kotlin.Unit.INSTANCE;
    }
}
