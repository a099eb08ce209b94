/*
 * For each list of tags it receives, starts a WallpaperRefreshCoroutine for that list on the home
 * view model's scope with the IO dispatcher. create places the list in L$0 of a new instance, and
 * invoke runs that instance's invokeSuspend and returns Unit. invokeSuspend reads the list back,
 * checks it is not null and returns as soon as the launch is queued.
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

public final class TagsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final HomeWallpaperFragment fragment;

    public TagsCollector(HomeWallpaperFragment homeWallpaperFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeWallpaperFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TagsCollector tagsCollector = new TagsCollector(this.fragment, continuation);
        // The list lives only in this field between create and invokeSuspend; a null here fails
        // the not-null check there.
        tagsCollector.L$0 = obj;
        return tagsCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TagsCollector tagsCollector = (TagsCollector) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        tagsCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List tags = (List) this.L$0;
        WallpaperViewModel viewModel = this.fragment.getHomeViewModel();
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(tags, "tags");
        // The IO dispatcher moves the refresh off the thread that delivered the list, and the
        // launch is not awaited, so lists arriving close together each start their own refresh.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new WallpaperRefreshCoroutine(viewModel, tags, null));
        return Unit.INSTANCE;
    }
}
