/*
 * Holds the state of the wallpaper auto-change screen and turns the user's choices into a periodic
 * WorkManager job. The saved wallpapers are listed in wallpapers2 with a checked flag each, and
 * selectedWallpapers holds the checked subset; toggleWallpaperSelection keeps the two flows in
 * step. scheduleFentaNix writes the interval, start time and selected ids to AppPreferences. It
 * then enqueues FentaNixWorker under one unique name and reports the outcome through saveState,
 * which the screen observes.
 */
package app.wallpaper.fentanix;

import android.app.WallpaperManager;
import android.content.Context;
import android.os.Build;

import androidx.lifecycle.ViewModelKt;
import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import app.core.AppPreferences;
import app.core.NetworkChecker;
import app.prefs.PreferenceProperty;
import app.wallpaper.BaseWallpaperViewModel;


import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.wp3.features.wallpaper.Wallpaper;
import com.wp3.features.wallpaper.WallpaperDAOImpl;
import com.wp3.service.fentanix.FentaNixWorker;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.reflect.KProperty;


import timber.log.Timber;

public final class FentaNixViewModel extends BaseWallpaperViewModel {
    public final Context context;
    /**
     * Repeat period for the next schedule. It starts at one hour, is replaced directly by the
     * interval list's click handler, and is read only when scheduleFentaNix runs.
     */
    public FentaNixInterval interval;
    public final MutableStateFlow<Boolean> saveState;
    /**
     * Checked wallpapers in list order; scheduleFentaNix takes the ids to store from this flow,
     * not from wallpapers2.
     */
    public final MutableStateFlow<List<Wallpaper>> selectedWallpapers;
    /**
     * Every saved wallpaper with its checked flag; each change replaces the whole list, so the
     * StateFlow sees a new, unequal value.
     */
    public final MutableStateFlow<List<SelectableWallpaper>> wallpapers2;
    public final WallpaperManager wallpaperManager;

    public FentaNixViewModel(WallpaperDAOImpl wallpaperDAOImpl, NetworkChecker networkChecker, AppPreferences appPreferences, WallpaperManager wallpaperManager, Context context) {
        super(wallpaperDAOImpl, networkChecker, appPreferences);
        this.wallpaperManager = wallpaperManager;
        this.context = context;
        this.interval = FentaNixInterval._1_HOUR;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Both list flows start from the shared empty list; the raw casts only adapt its type.
        this.wallpapers2 = StateFlowKt.MutableStateFlow((List<SelectableWallpaper>) (List) emptyList);
        this.selectedWallpapers = StateFlowKt.MutableStateFlow((List<Wallpaper>) (List) emptyList);
        this.saveState = StateFlowKt.MutableStateFlow(null);
        // The initial load runs on the IO dispatcher inside viewModelScope, so it is cancelled
        // when the view model is cleared.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new InitialLoader(this, null));
        // The saved wallpapers (favourites and downloads) are read once at start.
        refreshWallpapers();
    }

    @Override
    public final Object fetchWallpapers(Continuation continuation) {
        // Supplies the base class with the locally stored wallpapers; as with any suspend call,
        // the result is either the list or the suspension marker.
        return wallpaperDao.getLocalWallpapers(continuation);
    }

    /**
     * The preferences are written before the wallpaper-support check, so the interval and start
     * time change even when nothing is enqueued and saveState stays as it was.
     */
    public final void scheduleFentaNix(boolean isUsingLiveWallpaper) {
        MutableStateFlow saveState = this.saveState;
        AppPreferences preferences = AppPreferences.INSTANCE;
        // The preference is an int, so the millisecond period is narrowed; it holds up to
        // Integer.MAX_VALUE ms, about 24.8 days.
        int intervalMillis = (int) this.interval.durationMillis;
        preferences.setPref_fentaNixDuration(intervalMillis);
        // Seconds, so the start fits the Int preference (milliseconds overflow it).
        int startTime = (int) (System.currentTimeMillis() / 1000L);
        preferences.setPref_lastTimeFentaNix(startTime);
        WorkRequest.Builder<PeriodicWorkRequest.Builder, PeriodicWorkRequest> builder;
        // java.time.Duration needs API 26, so older devices use the millisecond overload, which
        // sets no flex window.
        if (Build.VERSION.SDK_INT >= 26) {
            Duration repeatInterval = Duration.ofMillis(this.interval.durationMillis);
            // With the minimum flex of five minutes, each run may happen in the last five minutes
            // of its period; for the one-hour default, that is between minute 55 and minute 60.
            Duration flexInterval = Duration.ofMillis(PeriodicWorkRequest.MIN_PERIODIC_FLEX_MILLIS);
            builder = new PeriodicWorkRequest.Builder(FentaNixWorker.class, repeatInterval, flexInterval);
        } else {
            Class<FentaNixWorker> workerClass = FentaNixWorker.class;
            long repeatMillis = this.interval.durationMillis;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            builder = new PeriodicWorkRequest.Builder(workerClass, repeatMillis, unit);
        }
        Data data = new Data.Builder().putBoolean("is_using_live_wallpaper", isUsingLiveWallpaper).build();
        WorkRequest.Builder inputBuilder = (PeriodicWorkRequest.Builder) builder.setInputData(data);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // The first run is not delayed. Under linear backoff a retried run waits 300000 ms (5
        // minutes) times the attempt count, so 5, then 10, then 15 minutes.
        PeriodicWorkRequest request = ((PeriodicWorkRequest.Builder) inputBuilder.setInitialDelay(0L, unit))
                .setBackoffCriteria(BackoffPolicy.LINEAR, 300000L, unit).build();
        WallpaperManager wallpaperManager = this.wallpaperManager;
        // When the device can't take a wallpaper, the method ends here: no ids are saved, no work
        // is queued and saveState is untouched.
        if (wallpaperManager.isWallpaperSupported() && wallpaperManager.isSetWallpaperAllowed()) {
            Iterable selected = (Iterable) this.selectedWallpapers.getValue();
            // Ids are stored as boxed Longs, the same form SelectableWallpapersMapper checks with
            // contains when the list is rebuilt.
            ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
            for (Wallpaper wallpaper : (Iterable<Wallpaper>) selected) {
                ids.add(Long.valueOf(wallpaper.getId()));
            }
            preferences.setFentaNixWallpaperIds(ids);
            try {
                // Using the worker's class name as the unique name keeps a single auto-change
                // schedule; CANCEL_AND_REENQUEUE drops the existing one and starts with the new
                // settings.
                WorkManager.getInstance(this.context)
                        .enqueueUniquePeriodicWork(FentaNixWorker.class.getName(),
                        ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, request);
                // The compare-and-set retry loop sets saveState to TRUE even if another thread
                // changes it meanwhile; observers then react to the success.
                Object current;
                do {
                    current = saveState.getValue();
                } while (!saveState.compareAndSet(current, Boolean.TRUE));
            } catch (Exception exception) {
                Timber.Forest.e(exception);
                Object current;
                do {
                    current = saveState.getValue();
                } while (!saveState.compareAndSet(current, Boolean.FALSE));
            }
        }
    }

    /** The chosen interval (the drop-down's selection). */
    public final FentaNixInterval getSelectedInterval() {
        return this.interval;
    }

    /** The result of the last save: TRUE scheduled, FALSE failed, null none pending. */
    public final MutableStateFlow<Boolean> getResultState() {
        return this.saveState;
    }

    /** Loads the saved wallpapers again. */
    public final void loadWallpapers() {
        refreshWallpapers();
    }

    /** Turns the auto-changer on for the chosen wallpapers (after the live wallpaper was set). */
    public final void setAutoChangeEnabled(boolean isUsingLiveWallpaper) {
        scheduleFentaNix(isUsingLiveWallpaper);
    }

    /** Checks or unchecks [wallpaper] in the list, and the selection follows. */
    public final void toggleWallpaperSelection(Wallpaper wallpaper) {
        // Builds fresh lists rather than changing the current ones, so both StateFlows see unequal
        // values and emit. Every item whose id matches flips its flag, and the rest are reused.
        // Example: with A unchecked and B checked, toggling A gives A checked, B checked, and a
        // selection of [A, B] in list order.
        ArrayList<SelectableWallpaper> items = new ArrayList<>();
        ArrayList<Wallpaper> selected = new ArrayList<>();
        for (SelectableWallpaper item : this.wallpapers2.getValue()) {
            SelectableWallpaper next = item.wallpaper.getId() == wallpaper.getId() ? new SelectableWallpaper(item.wallpaper, !item.selected) : item;
            items.add(next);
            if (next.selected) {
                selected.add(next.wallpaper);
            }
        }
        this.wallpapers2.setValue(items);
        this.selectedWallpapers.setValue(selected);
    }
}
