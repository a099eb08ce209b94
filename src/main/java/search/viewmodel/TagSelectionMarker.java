/*
 * Coroutine body started by loadSelectedTags. It turns the given tags into TagModel chips, marking
 * each one whose id equals the selected tag's id, stores the chips in searchStateFlow and then
 * asks for a refresh. It runs to the end without suspending. create ignores its scope argument
 * because the body never reads it.
 */
package search.viewmodel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.wp3.features.tags.Tag;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class TagSelectionMarker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Tag $tag;
    public final List $tags;
    public final SearchViewModel this$0;

    public TagSelectionMarker(SearchViewModel searchViewModel, List list, Tag tag, Continuation continuation) {
        super(2, continuation);
        this.this$0 = searchViewModel;
        this.$tags = list;
        this.$tag = tag;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TagSelectionMarker(this.this$0, this.$tags, this.$tag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TagSelectionMarker tagSelectionMarker = (TagSelectionMarker) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        tagSelectionMarker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SearchViewModel searchViewModel = this.this$0;
        MutableStateFlow mutableObservableState = searchViewModel.searchStateFlow;
        SearchState searchState = (SearchState) mutableObservableState.getValue();
        Iterable iterable = (Iterable) this.$tags;
        // Keeps the input order, with capacity set to the list size, or 10 when the iterable is
        // not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Tag item : (Iterable<Tag>) iterable) {
            Tag selectedTag = this.$tag;
            // Chips match on getId rather than equals, so a different Tag instance with the same
            // id is marked too. A null selected tag marks none, and several tags sharing the
            // selected id are all marked.
            arrayList.add(new TagModel(item, selectedTag != null && selectedTag.getId() == item.getId()));
        }
        // Mask 2 keeps the current wallpapers and replaces the tags with the rebuilt chips.
        // Swapped in atomically: the wallpapers that TagSelectionUpdater stores from another thread
        // meanwhile are kept, and its write keeps these chips.
        StateFlowKt.update(mutableObservableState, state -> SearchState.copy((SearchState) state, arrayList, null, 2));
        // Requested after the chips are stored, and requested even when the chip list has not
        // changed.
        searchViewModel.refreshWallpapers();
        return Unit.INSTANCE;
    }
}
