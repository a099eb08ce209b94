/*
 * Coroutine body that takes a pair of query string and tag list and writes both into the view
 * model's filter state, keeping the other fields of the current SearchModel. create stores the
 * pair in L$0 for the body to read. invoke builds a fresh instance and runs the body straight
 * away; the body never suspends, so invoke always returns Unit.
 */
package search.viewmodel;

import app.wallpaper.SearchModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Pair;
import kotlin.Unit;

import java.util.List;

public final class SearchQueryUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final SearchViewModel this$0;

    public SearchQueryUpdater(SearchViewModel searchViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = searchViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchQueryUpdater searchQueryUpdater = new SearchQueryUpdater(this.this$0, continuation);
        searchQueryUpdater.L$0 = obj;
        return searchQueryUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument must be a Pair, otherwise the cast throws ClassCastException.
        SearchQueryUpdater searchQueryUpdater = (SearchQueryUpdater) create((Pair) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Its return value is ignored. Since the body never suspends, nothing is lost by returning
        // Unit.
        searchQueryUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Pair keyValuePair = (Pair) this.L$0;
        MutableStateFlow mutableObservableState = this.this$0.filterState;
        // The mask 28 sets bits 4, 8 and 16, so the three trailing nulls keep the current values
        // of fields three to five, and only the query and tag list are replaced. The pair's first
        // element must be a String and its second a List, or the casts throw.
        mutableObservableState.setValue(SearchModel.copy$default((SearchModel) mutableObservableState.getValue(), (String) keyValuePair.getFirst(), (List) keyValuePair.getSecond(), null, null, null, 28));
        return Unit.INSTANCE;
    }
}
