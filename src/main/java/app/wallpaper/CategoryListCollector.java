package app.wallpaper;

import java.util.List;

import async.ResumeHandle;

import functions.Fn2;

import lambdas.SuspendBlock;

import lang.UnitValue;

import results.ResultChecks;

import state.MutableObservableState;

import suspension.SuspendState;

/**
 * Copies each emitted list into the view model's DataState.
 */
public final class CategoryListCollector extends SuspendBlock implements Fn2 {
    public Object L$0;
    public final WallpaperSearchViewModel $this_collect;

    public CategoryListCollector(WallpaperSearchViewModel wallpaperSearchViewModel, ResumeHandle continuation) {
        super(2, continuation);
        this.$this_collect = wallpaperSearchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        List it = (List) this.L$0;
        MutableObservableState state = this.$this_collect.state;
        // Mask 2 keeps the second field's current value, so the passed null is ignored and only
        // the first field becomes the new list.
        state.set(DataState.copy$default((DataState) state.getValue(), it, null, 2));
        return UnitValue.INSTANCE;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        CategoryListCollector categoryListCollector = new CategoryListCollector(this.$this_collect, continuation);
        categoryListCollector.L$0 = obj;
        return categoryListCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Creates a fresh instance holding the list and runs it at once. The body never suspends.
        CategoryListCollector categoryListCollector = (CategoryListCollector) create((List) obj, (ResumeHandle) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        categoryListCollector.invokeSuspend(unit);
        return unit;
    }
}
