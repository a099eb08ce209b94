/*
 * Robolectric tests that launch MainActivity and check its startup, navigation, connectivity
 * handling, data preload and bar visibility. start() builds the activity, records every
 * destination the NavController reaches into the shared destinations list, and idles the main
 * looper before returning. setUp opens a BackendTestSupport, marks the network online through
 * shadowed wifi capabilities and calls FirebaseAnalytics.clearLoggedEvents; tearDown closes the
 * backend. The connectivity test uses setOnline to change the capabilities and networkCallbacks to
 * deliver onAvailable or onLost to the registered callbacks. Tests that replace static state, such
 * as the update manager factory or an App listener, restore it in a finally block.
 */
package com.wp3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.PopupWindow;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.android.haki.update.HakiAppUpdateWorker;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.databinding.ActivityMainBinding;
import com.wp3.features.BackendTestSupport;
import com.wp3.service.fentanix.FentaNixWorker;

import com.wp3.screens.preview.ScreenFlow;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

import app.main.SystemUiState;
import app.main2.App;
import app.startup2.AppUpdateLifecycle;
import app.wp3.ui.NoInternetDialog;
import filter.FilterType;

/** The app's start: application, main activity, bottom bar, toolbar, network, preload. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Created in setUp and closed in tearDown, so each test gets its own instance.
     */
    private BackendTestSupport backend;
    /**
     * Destination ids in the order they were reached, filled by the listener that start()
     * registers. JUnit 4 makes a new test instance per method, so the list starts empty in every
     * test.
     */
    private final List<Integer> destinations = new ArrayList<>();

    @Before
    public void setUp() {
        backend = new BackendTestSupport();
        // Every test starts with a wifi transport on the active network. The offline test switches
        // it off itself.
        setOnline(true);
        FirebaseAnalytics.clearLoggedEvents();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /**
     * Builds empty capabilities and adds the wifi transport only when online, so offline means
     * capabilities with no transport at all. Setting them does not by itself call onLost;
     * networkCallbacks does that.
     */
    private void setOnline(boolean online) {
        ConnectivityManager cm = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    private MainActivity start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        // Registered after create() so that navController() already exists. NavController reports
        // the current destination at once to a newly added listener, so the first screen still
        // lands in destinations[0].
        controller.get().navController().addOnDestinationChangedListener((nc, destination, args) -> destinations.add(destination.getId()));
        controller.start().resume().visible();
        // Runs posted work, such as navigation and LiveData updates, before the caller asserts
        // anything.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }


    @Test
    public void applicationBuildsTheGraphAndTheWorkerFactory() {
        MainApplication application = ApplicationProvider.getApplicationContext();
        assertNotNull(application.workerFactory);
        // Building through the app's workerFactory rather than the default one checks that this
        // factory can construct FentaNixWorker.
        ListenableWorker worker = TestListenableWorkerBuilder.from(application, FentaNixWorker.class)
                .setWorkerFactory(application.workerFactory).build();
        assertTrue(worker instanceof FentaNixWorker);
    }

    /** On API 33+ the app asks for notifications (pushes, update notices) while they are not granted. */
    @Test
    public void mainActivityAsksForNotificationsUntilGranted() {
        // On the first launch the permission is not granted, so the activity must ask for exactly
        // POST_NOTIFICATIONS.
        MainActivity asking = start();
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(asking).getLastRequestedPermission().requestedPermissions);

        // The grant is made on the application, so a second activity sees it and requests nothing,
        // which leaves its last request null.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }

    /** With Play reporting an immediate update, a screen starts the update flow (the update plugin). */
    @Test
    public void aScreenStartsAnAvailableUpdate() {
        FakeAppUpdateManager play = new FakeAppUpdateManager(ApplicationProvider.getApplicationContext());
        // The fake reports version code 2 with IMMEDIATE allowed. The lambda makes
        // HakiAppUpdateWorker use this fake instead of Play.
        play.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        HakiAppUpdateWorker.setUpdateManagerFactory(context -> play);
        try {
            start();
            assertTrue(play.isImmediateFlowVisible());
        } finally {
            // The factory is static, so restoring it keeps later tests from seeing the fake.
            HakiAppUpdateWorker.setUpdateManagerFactory(AppUpdateManagerFactory::create);
        }
    }

    /** A destroyed screen leaves the update plugin's map, so the plugin keeps no dead activity. */
    @Test
    public void aDestroyedScreenLeavesTheUpdatePlugin() {
        AppUpdateLifecycle updates = new AppUpdateLifecycle();
        App.INSTANCE.addListener(updates);
        try {
            // setup() drives the activity through create, start, resume and visible in one call.
            ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
            assertTrue(updates.checkedActivities.containsKey(screen.get()));
            screen.destroy();
            // get() still returns the same activity after destroy, so this checks that the entry
            // was removed, not that the key changed.
            assertFalse(updates.checkedActivities.containsKey(screen.get()));
        } finally {
            // Removed even on failure, so this listener does not leak into later tests on the
            // shared App.INSTANCE.
            App.INSTANCE.removeListener(updates);
        }
    }

    @Test
    public void mainActivityShowsTheStartDestination() {
        MainActivity activity = start();
        // Index 0 is the first destination, so the splash screen must come before any other
        // screen.
        assertEquals(R.id.splashFragment, (int) destinations.get(0));
        assertNotNull(((ActivityMainBinding) activity.getBinding()).bottomBar.getMenu().findItem(R.id.homeFragment));
    }

    @Test
    public void bottomBarTabsLogAndNavigate() {
        MainActivity activity = start();
        ActivityMainBinding binding = (ActivityMainBinding) activity.getBinding();
        // tabs and events are parallel arrays. For example, i = 1 selects ultraHDWallpaperFragment
        // and expects "scMain_tab4K_CLICK".
        int[] tabs = {R.id.homeFragment, R.id.ultraHDWallpaperFragment, R.id.collectionWallpaperFragment, R.id.liveWallpaperFragment, R.id.vipWallpaperFragment};
        String[] events = {"scMain_tabHome_CLICK", "scMain_tab4K_CLICK", "scMain_tabCollections_CLICK", "scMain_tabLive_CLICK", "scMain_tabVIP_CLICK"};
        for (int i = 0; i < tabs.length; i++) {
            binding.bottomBar.setSelectedItemId(tabs[i]);
            ShadowLooper.idleMainLooper();
            assertEquals(tabs[i], activity.navController().getCurrentDestination().getId());
            // The event name is the failure message, so a failing run names the missing event.
            assertTrue(events[i], ScreenFlow.logged(events[i]));
        }
    }

    @Test
    public void toolbarOpensMenuSearchAndTheFilterPopup() {
        MainActivity activity = start();
        ActivityMainBinding binding = (ActivityMainBinding) activity.getBinding();
        binding.flMenu.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.menuFragment, activity.navController().getCurrentDestination().getId());
        // Returning from the menu first means the search tap starts from the screen beneath it.
        activity.navController().navigateUp();
        binding.flSearch.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.searchFragment, activity.navController().getCurrentDestination().getId());
        binding.flFilter.performClick();
        // The filter popup is found as the most recent PopupWindow recorded by the shadow
        // application.
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Tapping "newest" must both close the popup and open the list, passing FilterType.NEWEST
        // under the "filter_type" argument.
        popup.getContentView().findViewById(R.id.tvNewest).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(popup.isShowing());
        assertEquals(R.id.wallpaperListFragment, activity.navController().getCurrentDestination().getId());
        assertEquals(FilterType.NEWEST, activity.navController().getCurrentBackStackEntry().getArguments().getSerializable("filter_type"));
    }

    /**
     * Calls onAvailable or onLost on every callback registered with ConnectivityManager, passing
     * the active network, then idles so the activity can react.
     */
    private void networkCallbacks(boolean available) {
        ConnectivityManager cm = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            if (available) callback.onAvailable(cm.getActiveNetwork());
            else callback.onLost(cm.getActiveNetwork());
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void offlineShowsTheNoInternetDialogAndOnlineDismissesIt() {
        MainActivity activity = start();
        String tag = NoInternetDialog.class.getSimpleName();
        setOnline(false);
        // Robolectric reports a capability change as onAvailable: let it pass, then lose the network.
        ShadowLooper.idleMainLooper();
        networkCallbacks(false);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(tag));
        // A one-element array lets the lambda record that it ran.
        boolean[] ran = {false};
        // While offline, runAction must hold the action back. ran stays false even after the
        // looper is idled.
        activity.runAction(() -> { ran[0] = true; return kotlin.Unit.INSTANCE; });
        ShadowLooper.idleMainLooper();
        assertFalse(ran[0]);
        // The capabilities go back to wifi before onAvailable fires, so the activity sees a
        // working network when it checks.
        setOnline(true);
        networkCallbacks(true);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(tag));
        activity.runAction(() -> { ran[0] = true; return kotlin.Unit.INSTANCE; });
        ShadowLooper.idleMainLooper();
        assertTrue(ran[0]);
    }

    @Test
    public void startupPreloadFillsEachListFromItsOwnTable() throws Exception {
        MainActivity activity = start();
        app.main.MainViewModel model = activity.getViewModel();
        // Polls at most 100 times with a 100 ms sleep each, about 10 seconds in total, and stops
        // as soon as all four lists are non-empty. The idle call delivers values posted from
        // background work.
        for (int i = 0; i < 100 && (model.collections.getValue().isEmpty() || model.tags.getValue().isEmpty()
                || model.categories.getValue().isEmpty() || model.wallpapers.getValue().isEmpty()); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(model.wallpapers.getValue().isEmpty());
        // The exact counts come from whatever data the backend serves. A list still empty after
        // the timeout fails here or on the line above.
        assertEquals(6, activity.getViewModel().categories.getValue().size());
        assertEquals(3, activity.getViewModel().collections.getValue().size());
        assertEquals(8, activity.getViewModel().tags.getValue().size());
    }

    @Test
    public void barsFollowTheSystemUiState() {
        MainActivity activity = start();
        ActivityMainBinding binding = (ActivityMainBinding) activity.getBinding();
        // Hiding both parts must hide the app bar and the bottom container. The second state then
        // brings the app bar back, which shows the bars follow each new value and not just the
        // first one.
        activity.getViewModel().systemUIState.setValue(new SystemUiState(View.GONE, View.GONE));
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, binding.appBar.getVisibility());
        assertEquals(View.GONE, binding.bottomInlineContainer.getVisibility());
        activity.getViewModel().systemUIState.setValue(new SystemUiState(View.VISIBLE, View.VISIBLE));
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, binding.appBar.getVisibility());
    }
}
