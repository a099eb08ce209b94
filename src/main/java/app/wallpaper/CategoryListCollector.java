/*
 * Writes each list emitted to it into the view model's results state. The current DataState is
 * copied through copy$default with the new list as its first argument, and the copy is written
 * back to the MutableStateFlow. invoke builds a fresh instance holding the list in L$0, runs it at
 * once and returns Unit.
 */
package app.wallpaper;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;


import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class CategoryListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final WallpaperSearchViewModel $this_collect;

    public CategoryListCollector(WallpaperSearchViewModel wallpaperSearchViewModel, Continuation continuation) {
        super(2, continuation);
        this.$this_collect = wallpaperSearchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // L$0 is the emitted list set by create.
        List it = (List) this.L$0;
        MutableStateFlow state = this.$this_collect.results;
        state.setValue(DataState.copy$default((DataState) state.getValue(), it, null, 2));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CategoryListCollector categoryListCollector = new CategoryListCollector(this.$this_collect, continuation);
        categoryListCollector.L$0 = obj;
        return categoryListCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke casts its argument to List before calling create, so an emission that is not a
        // list fails here first.
        CategoryListCollector categoryListCollector = (CategoryListCollector) create((List) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        categoryListCollector.invokeSuspend(unit);
        return unit;
    }
}
