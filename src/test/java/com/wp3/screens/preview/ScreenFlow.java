/*
 * Starts MainActivity under Robolectric as a later launch, with a reset ad layer, a wallpaper
 * manager that accepts wallpapers, and a Room database on the same context. The constructor
 * returns only once the home pager shows. From there, open and preview navigate, current and
 * destination read where navigation ended, and waitFor polls the main looper while background work
 * runs. freshAdLayer resets the static ad state that tests share within the process. close ends
 * the activity before closing the database and backend, so no work leaks into the next test.
 */
package com.wp3.screens.preview;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.android.gms.ads.StandInAds;
import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.MainActivity;
import com.wp3.features.BackendTestSupport;
import com.wp3.features.wallpaper.SearchType;
import com.wp3.features.wallpaper.Wallpaper;
import com.wp3.features.wallpaper.WallpaperDAOImpl;
import com.wp3.room.AppDatabase;
import com.wp3.room.AppDatabaseBuilder;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import adtype.switchmap.AdManager;
import adtype.switchmap.TestAdDetector;
import app.ads.FrequencyInterceptor;
import app.core.AppPreferences;
import app.main2.App;
import config.SdkState;
import fullscreen.FullscreenAd;

/**
 * For the screen tests (preview, zoom, double, FentaNix, inline ads): the backend stand-in, the
 * app started as MainActivityTest does, a wallpaper manager that accepts wallpapers, the rows by id.
 */
public final class ScreenFlow implements AutoCloseable {
    /**
     * Created by a field initialiser, so its context exists before the constructor body runs the
     * wallpaper manager setup and the permission grant.
     */
    final BackendTestSupport backend = new BackendTestSupport();
    /**
     * Shadowed below to report wallpapers as supported and allowed; the tests read its stored
     * bitmap for each flag.
     */
    final WallpaperManager wallpaperManager = WallpaperManager.getInstance(backend.context);
    public final MainActivity activity;
    /**
     * Kept so that close can drive the activity through pause, stop and destroy.
     */
    private final ActivityController<MainActivity> controller;
    /**
     * Opened after the activity has started; saveRow and wallpaper build a new DAO over it on each
     * call.
     */
    private final AppDatabase database;

    public ScreenFlow() {
        // Runs before the activity is built, so the app starts with no ad state left over from an
        // earlier test.
        freshAdLayer();
        // Both shadow flags are set before any apply runs, so setting a bitmap is accepted.
        shadowOf(wallpaperManager).setIsWallpaperSupported(true);
        shadowOf(wallpaperManager).setIsSetWallpaperAllowed(true);
        // Notifications allowed: the screens ask for nothing (MainActivityTest covers the asking).
        shadowOf((Application) backend.context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // A later start (the first-run flow is FirstRunTest's): the splash goes on to the home pager.
        AppPreferences.INSTANCE.setPref_hasSeenOnboarding(true);
        // setup() takes the activity through create, start and resume and makes it visible; the
        // idle then runs what that posted on the main looper.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
        // The splash pops itself when it goes on: wait for it, so it cannot pop the screens a test opens.
        waitFor(() -> destination() == R.id.homePagerFragment);
        // Built only once the splash is gone and the home pager is current.
        database = AppDatabaseBuilder.buildAppDatabase(backend.context);
    }

    /**
     * Robolectric keeps statics from test to test, but drops the messages a test left posted: the ad
     * layer starts as in a new process (no units half-loaded or preloaded by another test, no ad
     * holding the full-screen lock, no interval running, ads on, a release start).
     */
    public static void freshAdLayer() {
        // StandInAds is reset first. Then AdManager.INSTANCE's units map is reached through its
        // declared field by reflection and emptied. If the field is absent or access is refused,
        // an AssertionError fails the test at once.
        StandInAds.reset();
        try {
            Field units = AdManager.class.getDeclaredField("units");
            units.setAccessible(true);
            ((Map<?, ?>) units.get(AdManager.INSTANCE)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Each remaining static goes back to its start value: no full-screen ad showing, a last
        // show time of 0, ads on, no test ad detected, and the SDK flag off.
        FullscreenAd.showing.set(false);
        FrequencyInterceptor.lastShownTime = 0L;
        App.getInstance().adsEnabled = true;
        TestAdDetector.testAdDetected = false;
        SdkState.enabledFlag.set(false);
    }

    /** Stores the row of [wallpaper] as a download does (the saved wallpapers are the Room rows). */
    void saveRow(Wallpaper wallpaper) {
        // A new DAO over the same database and backend client; the insert is awaited through
        // BackendTestSupport.await before saveRow returns.
        WallpaperDAOImpl dao = new WallpaperDAOImpl(database.wallpaperDao(), backend.client, AppPreferences.INSTANCE);
        BackendTestSupport.await(c -> dao.insertWallpaper(wallpaper, c));
    }

    /** The row of [id] as the app's data layer reads it. */
    Wallpaper wallpaper(long id) {
        WallpaperDAOImpl dao = new WallpaperDAOImpl(database.wallpaperDao(), backend.client, AppPreferences.INSTANCE);
        // Rows come from getWallpapers with an empty SearchType array. A linear scan then returns
        // the first row with a matching id; an id that is not present fails with an AssertionError
        // naming it.
        List<Wallpaper> all = BackendTestSupport.await(c -> dao.getWallpapers(new SearchType[0], c));
        for (Wallpaper w : all) {
            if (w.getId() == id) return w;
        }
        throw new AssertionError("no wallpaper " + id);
    }

    /** Navigates to [destination] with [key] = [wallpaper] and returns the shown fragment. */
    Fragment open(int destination, String key, Wallpaper wallpaper) {
        // The wallpaper is stored as a Serializable under the caller's key, so the destination has
        // to read that same key.
        Bundle args = new Bundle();
        args.putSerializable(key, wallpaper);
        // Navigation starts from whatever destination is current. Idling runs the fragment
        // transaction so that current() sees the new screen.
        activity.navController().navigate(destination, args);
        ShadowLooper.idleMainLooper();
        return current();
    }

    /** The preview of [wallpaper], through its own route. */
    PreviewWallpaperListFragment preview(Wallpaper wallpaper) {
        // getPreviewPath is used as the navigation destination id, so each wallpaper picks its own
        // preview route; the argument key is "wallpaper".
        return (PreviewWallpaperListFragment) open(wallpaper.getPreviewPath(), "wallpaper", wallpaper);
    }

    /**
     * The fragment that the NavHost in mainFragmentContainer marks as primary, which is the screen
     * on top. Fragments added directly to the activity are not found here.
     */
    Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainer)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    int destination() {
        return activity.navController().getCurrentDestination().getId();
    }

    /**
     * Runs the main looper and waits (IO work) until [condition] holds, at most 15 s; the looper's
     * clock goes on with the wait, so that delayed messages (the loading dialog's least time) run.
     */
    public static void waitFor(BooleanSupplier condition) {
        // Idled once before the first check, so work that is already posted can satisfy the
        // condition without any sleep.
        ShadowLooper.idleMainLooper();
        // 300 rounds of 50 ms make the 15 s limit. Each round sleeps in real time so background
        // threads can progress, then moves the looper clock 50 ms and runs whatever became due.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Checked once more after the loop, so a condition that never held fails here instead of
        // returning silently.
        assertTrue(condition.getAsBoolean());
    }

    /** Whether the analytics stand-in logged an event named [name]. */
    public static boolean logged(String name) {
        // Linear scan over every logged event; the first event whose name matches returns true.
        for (FirebaseAnalytics.LoggedEvent event : FirebaseAnalytics.loggedEvents()) {
            if (event.name.equals(name)) return true;
        }
        return false;
    }

    /** The first TextView of [view]'s tree, [view] included, that shows [text]; null when none does. */
    public static View findText(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text also matches.
        // The search is depth first: the view before its children, and children in index order.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Override
    public void close() {
        // Leaving the app ends its screens' work, so that none of it (a download, an apply count)
        // lands in the next test.
        controller.pause().stop().destroy();
        // The ad state is reset again after the activity is gone, and the database and backend are
        // closed last.
        StandInAds.reset();
        database.close();
        backend.close();
    }
}
