/*
 * Collects each emitted list of collections as a coroutine step and rebuilds the Epoxy list on the
 * fragment's recycler view. create makes a new instance bound to the same fragment and stores the
 * emitted value in collections. invoke casts that value to a List, calls create, and runs
 * invokeSuspend directly. invokeSuspend reads the fragment's binding and passes the list and the
 * fragment to a view-building lambda through withModels.
 */
package app.home.collections;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.wp3.databinding.FragmentHomeCategoriesBinding;
import com.wp3.screens.home.collections.CollectionWallpaperFragment;

import app.base.BaseViewBindingFragment;
import app.wp3.ui.ViewActionLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class CollectionListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted value for one run. It is set only by create and is read back as a List.
     */
    public Object collections;
    public final CollectionWallpaperFragment fragment;

    public CollectionListCollector(CollectionWallpaperFragment collectionWallpaperFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = collectionWallpaperFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance for each emission keeps each run's list separate from the instance that
        // created it.
        CollectionListCollector collectionListCollector = new CollectionListCollector(this.fragment, continuation);
        collectionListCollector.collections = obj;
        return collectionListCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast to List throws ClassCastException if the emission is not a List.
        CollectionListCollector collectionListCollector = (CollectionListCollector) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never returns COROUTINE_SUSPENDED here, so Unit is returned directly.
        collectionListCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the resumed value is a failure result.
        ResultKt.throwOnFailure(obj);
        final List list = (List) this.collections;
        int initialIndex = CollectionWallpaperFragment.INITIAL_INDEX;
        final BaseViewBindingFragment wallpaperFragment = this.fragment;
        FragmentHomeCategoriesBinding fragmentHomeCategoriesBinding = (FragmentHomeCategoriesBinding) wallpaperFragment.getBinding();
        // If the binding or its recycler view is null, the emitted list is dropped and no models
        // are rebuilt.
        if (fragmentHomeCategoriesBinding != null) {
            EpoxyRecyclerView epoxyRecyclerView = fragmentHomeCategoriesBinding.exopyContainer;
            if (epoxyRecyclerView != null) {
                // withModels rebuilds the Epoxy models through a lambda that holds the list and
                // the fragment.
                epoxyRecyclerView.withModels((kotlin.jvm.functions.Function1) new ViewActionLambda(2, list, wallpaperFragment));
            }
        }
        return Unit.INSTANCE;
    }
}
