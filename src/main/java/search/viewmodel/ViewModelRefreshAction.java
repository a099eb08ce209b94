/*
 * Coroutine body that ignores the SearchModel it receives and calls refreshWallpapers once per
 * call. Its argument type fits a collector of filterState. It never suspends, so invoke always
 * returns Unit.
 */
package search.viewmodel;

import app.wallpaper.SearchModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

public final class ViewModelRefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel this$0;

    public ViewModelRefreshAction(SearchViewModel searchViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = searchViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The value passed in is dropped, because the body never reads it.
        return new ViewModelRefreshAction(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast still runs, so anything other than a SearchModel throws ClassCastException even
        // though the value goes unused.
        ViewModelRefreshAction viewModelRefreshAction = (ViewModelRefreshAction) create((SearchModel) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        viewModelRefreshAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Runs once for every value it is invoked with, with no check on whether that value
        // differs from the previous one.
        this.this$0.refreshWallpapers();
        return Unit.INSTANCE;
    }
}
