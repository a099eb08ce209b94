/*
 * Combines a SearchModel, a list and a UiState into a Pair of the model's filter type and a flag.
 * The flag is true only when the list is empty and the state is a LoadedState.
 */
package app.wallpaper;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function4;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Pair;
import kotlin.Unit;


import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class BannerCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public SearchModel L$0;
    public List L$1;
    public UiState L$2;

    public BannerCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs to completion without suspending; an empty list with any UiState other than
        // LoadedState yields false.
        ResultKt.throwOnFailure(obj);
        SearchModel searchModel = this.L$0;
        List list = this.L$1;
        UiState uiState = this.L$2;
        // pairs the filter with whether the loaded list came back empty
        return new Pair(searchModel.filterType, list.isEmpty() && uiState instanceof LoadedState);
    }

    @Override
    public final Object invoke(Object searchModel, Object list, Object uiState, Object continuation) {
        // Each call fills a fresh instance's L$0, L$1 and L$2, so values from earlier calls are
        // never reused.
        BannerCombiner bannerCombiner = new BannerCombiner(4, (Continuation) continuation);
        bannerCombiner.L$0 = (SearchModel) searchModel;
        bannerCombiner.L$1 = (List) list;
        bannerCombiner.L$2 = (UiState) uiState;
        return bannerCombiner.invokeSuspend(Unit.INSTANCE);
    }
}
