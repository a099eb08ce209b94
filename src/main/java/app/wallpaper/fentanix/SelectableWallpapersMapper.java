/*
 * Coroutine step that receives the saved wallpapers and rebuilds the screen's two lists from them.
 * Each wallpaper is marked checked when its id is among the ids stored by the last schedule, and
 * the result replaces wallpapers2. The checked entries of wallpapers2 then become
 * selectedWallpapers. It finishes in one call without suspending.
 */
package app.wallpaper.fentanix;

import app.core.AppPreferences;

import kotlin.collections.CollectionsKt;

import com.wp3.features.wallpaper.Wallpaper;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.List;

public final class SelectableWallpapersMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The list passed to invoke, stored by create on the instance that runs.
     */
    public Object wallpapers;
    public final FentaNixViewModel viewModel;

    public SelectableWallpapersMapper(FentaNixViewModel fentaNixViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = fentaNixViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SelectableWallpapersMapper selectableWallpapersMapper = new SelectableWallpapersMapper(this.viewModel, continuation);
        selectableWallpapersMapper.wallpapers = obj;
        return selectableWallpapersMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectableWallpapersMapper) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.wallpapers;
        FentaNixViewModel fentaNixViewModel = this.viewModel;
        MutableStateFlow wallpapers2 = fentaNixViewModel.wallpapers2;
        Iterable iterable = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // mark each wallpaper as selected when its id is stored in the auto changer preferences
        for (Wallpaper wallpaper : (Iterable<Wallpaper>) iterable) {
            // The stored ids are fetched again for each wallpaper, so n wallpapers cause n
            // preference reads.
            List storedIds = AppPreferences.INSTANCE.getFentaNixWallpaperIds();
            // Boxing the id as a Long matches the Longs saved by scheduleFentaNix; an Integer
            // would not be equal.
            boolean contains = storedIds.contains(Long.valueOf(wallpaper.getId()));
            arrayList.add(new SelectableWallpaper(wallpaper, contains));
        }
        wallpapers2.setValue(arrayList);
        // The selection is taken from the current value of wallpapers2, not from the local list.
        // Example: stored ids [5, 9] and wallpapers 3, 5 and 9 give the items (3, unchecked), (5,
        // checked), (9, checked) and a selection of wallpapers 5 and 9.
        Iterable current = (Iterable) fentaNixViewModel.wallpapers2.getValue();
        ArrayList selectedItems = new ArrayList();
        for (Object item : current) {
            if (((SelectableWallpaper) item).selected) {
                selectedItems.add(item);
            }
        }
        ArrayList selectedWallpapers = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
        for (SelectableWallpaper selectableWallpaper : (ArrayList<SelectableWallpaper>) selectedItems) {
            selectedWallpapers.add(selectableWallpaper.wallpaper);
        }
        fentaNixViewModel.selectedWallpapers.setValue(selectedWallpapers);
        return Unit.INSTANCE;
    }
}
