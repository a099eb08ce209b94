/*
 * Transform passed to combine in WallpaperViewModel: from the current page and three lists it
 * builds a HomeUiState. The fields carry the arguments from invoke into invokeSuspend.
 */
package app.wp3.generated;

import java.util.List;

public final class WallpaperStateCombiner extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    public int I$0;
    public List L$0;
    public List L$1;
    public List L$2;

    public WallpaperStateCombiner(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object page, Object featured, Object popular, Object latest, Object completion) {
        int pageValue = ((Number) page).intValue();
        List featuredList = (List) featured;
        List popularList = (List) popular;
        List latestList = (List) latest;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        // Creates a fresh instance per call, so the instance passed to combine is only a template
        // and separate combinations never share fields.
        WallpaperStateCombiner combiner = new WallpaperStateCombiner(5, continuation);
        combiner.I$0 = pageValue;
        combiner.L$0 = (List) featuredList;
        combiner.L$1 = (List) popularList;
        combiner.L$2 = (List) latestList;
        return combiner.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        int page = this.I$0;
        List featured = (List) this.L$0;
        List popular = (List) this.L$1;
        List latest = (List) this.L$2;
        // The arguments are reordered. With the view model's wiring, featured is the wallpapers
        // flow and popular the categories flow, so HomeUiState gets page, categories, wallpapers
        // and tags, in that order.
        return new HomeUiState(page, popular, featured, latest);
    }
}
