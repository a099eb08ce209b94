/*
 * Coroutine body that applies a wallpaper. It adds the wallpaper id to the unlocked and downloaded
 * id sets in preferences and raises the apply counter. It launches two IO jobs that write the
 * primary and secondary image files, plus an insert job in the view model's scope, then posts
 * SuccessState. The file writes and the insert run concurrently, and the success state is posted
 * without waiting for any of them.
 */
package app.wallpaper.coroutines;

import androidx.lifecycle.ViewModelKt;

import com.wp3.features.wallpaper.Wallpaper;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.AppPreferences;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ApplyWallpaperCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final WallpaperViewModel viewModel;
    public final Wallpaper wallpaper;
    public final boolean selected;

    public ApplyWallpaperCoroutine(WallpaperViewModel w, Wallpaper wallpaper, boolean opt, Continuation continuation) {
        super(2, continuation);
        this.viewModel = w;
        this.wallpaper = wallpaper;
        this.selected = opt;
    }

    /**
     * Copies the captured view model, wallpaper and flag into a fresh instance and stores the
     * receiver scope, which invokeSuspend launches the two file writers into.
     */
    @Override public final Continuation create(Object value, Continuation continuation) {
        ApplyWallpaperCoroutine coroutine = new ApplyWallpaperCoroutine(this.viewModel, this.wallpaper, this.selected, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    /**
     * Runs the body at once on the calling thread and always hands back Unit, because the body
     * launches its work instead of suspending.
     */
    @Override public final Object invoke(Object p1, Object p2) {
        ApplyWallpaperCoroutine coroutine = (ApplyWallpaperCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit finish = Unit.INSTANCE;
        coroutine.invokeSuspend(finish);
        return finish;
    }

    @Override public final Object invokeSuspend(Object suspend) {
        CoroutineSingletons suspend2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(suspend);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        WallpaperViewModel w = this.viewModel;
        AppPreferences prefs = w.prefs;
        // Ids are stored as strings, and SetsKt.plus returns a new set with the id added.
        // Reapplying the same wallpaper leaves the set unchanged, for example {"7"} plus "7" is
        // still {"7"}.
        prefs.setUnlockedWallpapers(SetsKt.plus(prefs.getUnlockedWallpapers(), String.valueOf(this.wallpaper.getId())));
        // Both loaders are children of the receiver scope on the IO dispatcher, so the primary and
        // secondary writes may finish in either order.
        BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new PrimaryStreamLoader(this.wallpaper, w, null));
        BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SecondaryStreamLoader(this.wallpaper, w, null));
        AppPreferences prefs2 = w.prefs;
        prefs2.setDownloadedWallpapers(SetsKt.plus(prefs2.getDownloadedWallpapers(), String.valueOf(this.wallpaper.getId())));
        // Counts every apply, including repeats of the same wallpaper: a count of 3 becomes 4.
        prefs2.setPref_applyCount((prefs2.getPref_applyCount() + 1));
        // Launched in the view model's own scope rather than the receiver scope, so this job is
        // not a child of the coroutine that ran this body.
        BuildersKt.launch(ViewModelKt.getViewModelScope(w), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InsertWallpaperJob(this.wallpaper, w, null));
        // The selected flag becomes SuccessState.shouldShowAds.
        w.progressState.setValue(new SuccessState(this.selected));
        return Unit.INSTANCE;
    }
}
