/*
 * Reacts to each list of categories it receives by starting a WallpaperReplaceCoroutine for that
 * list on the home view model's scope with the IO dispatcher. invoke builds a fresh instance
 * through create, which stores the list in L$0, and then runs invokeSuspend on that instance.
 * invokeSuspend reads the list back from L$0 and returns as soon as the launch is queued, without
 * waiting for the replacement to finish.
 */
package app.wp3.generated;

import androidx.lifecycle.ViewModelKt;

import com.wp3.screens.home.HomeWallpaperFragment;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class CategoriesCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final HomeWallpaperFragment fragment;

    public CategoriesCollector(HomeWallpaperFragment homeWallpaperFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeWallpaperFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CategoriesCollector categoriesCollector = new CategoriesCollector(this.fragment, continuation);
        // invokeSuspend reads the list only from this field, so an instance that did not come
        // through create would fail the not-null check there.
        categoriesCollector.L$0 = obj;
        return categoriesCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CategoriesCollector categoriesCollector = (CategoriesCollector) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        categoriesCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List categories = (List) this.L$0;
        WallpaperViewModel viewModel = this.fragment.getHomeViewModel();
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(categories, "categories");
        // Launching on the view model's scope ties the replacement to the view model rather than
        // to this body, so it keeps running after invokeSuspend has returned Unit.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new WallpaperReplaceCoroutine(viewModel, categories, null));
        return Unit.INSTANCE;
    }
}
