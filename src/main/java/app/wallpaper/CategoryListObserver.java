/*
 * Rebinds a BaseWallpaperFragment's wallpaper list each time it runs, ignoring the value that
 * triggered it. It first calls bindWallpapers with a WallpapersFromStateFunction of kind 0. It
 * then asks the recycler view to rebuild its models through a DispatchLambda that carries a kind 1
 * function, the fragment and the observed view binding.
 */
package app.wallpaper;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;



import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class CategoryListObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewBinding $this_observe;
    public final BaseWallpaperFragment this$0;

    public CategoryListObserver(BaseWallpaperFragment fragment, ViewBinding this_observe, Continuation continuation) {
        super(2, continuation);
        this.this$0 = fragment;
        this.$this_observe = this_observe;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseWallpaperFragment baseWallpaperFragment = this.this$0;
        baseWallpaperFragment.bindWallpapers(new WallpapersFromStateFunction(baseWallpaperFragment, 0));
        WallpapersFromStateFunction wallpapersFromStateFunction2 = new WallpapersFromStateFunction(baseWallpaperFragment, 1);
        ViewBinding viewBinding = this.$this_observe;
        // A null view binding fails here, after bindWallpapers has run but before the recycler
        // view is touched.
        Intrinsics.checkNotNullParameter(viewBinding, "<this>");
        EpoxyRecyclerView recyclerView = baseWallpaperFragment.getRecyclerView();
        // With no recycler view, only bindWallpapers runs and the model rebuild is skipped.
        if (recyclerView != null) {
            recyclerView.withModels(new app.wp3.generated.DispatchLambda(wallpapersFromStateFunction2, baseWallpaperFragment, viewBinding, 1));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The emitted value is dropped; every new instance reuses the same fragment and binding.
        return new CategoryListObserver(this.this$0, this.$this_observe, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CategoryListObserver categoryListObserver = (CategoryListObserver) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        categoryListObserver.invokeSuspend(unit);
        return unit;
    }
}
