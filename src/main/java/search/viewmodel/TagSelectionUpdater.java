/*
 * Coroutine body that receives a wallpaper list and stores it in searchStateFlow, keeping the
 * current tag chips. create keeps the list in L$0 for the body. invoke casts its first argument to
 * List and runs the body straight away; the body never suspends.
 */
package search.viewmodel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import java.util.List;

public final class TagSelectionUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final SearchViewModel this$0;

    public TagSelectionUpdater(SearchViewModel searchViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = searchViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TagSelectionUpdater tagSelectionUpdater = new TagSelectionUpdater(this.this$0, continuation);
        tagSelectionUpdater.L$0 = obj;
        return tagSelectionUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Anything other than a List, or null, reaches the body; any other type throws
        // ClassCastException here.
        TagSelectionUpdater tagSelectionUpdater = (TagSelectionUpdater) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        tagSelectionUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.L$0;
        MutableStateFlow mutableObservableState = this.this$0.searchStateFlow;
        // Mask 1 keeps the current tags. update retries the function if another write lands
        // between its read and its compare-and-set. A null list fails the wallpaper null check in
        // copy.
        StateFlowKt.update(mutableObservableState, state -> SearchState.copy((SearchState) state, null, list, 1));
        return Unit.INSTANCE;
    }
}
