/*
 * Tests the FentaNix auto-changer end to end. setUp records three downloaded wallpapers, ids 4 and
 * 5 as stills and 3 as live, and copies a media file to each one's local path. The screen tests
 * choose ids and an interval, tap Save, and then check the wallpaper manager's bitmaps, the unique
 * periodic work, the stored preferences and the toast. The worker tests build FentaNixWorker
 * directly with TestListenableWorkerBuilder after backdating the last change by one interval, and
 * the live tests check that GLWallpaperEngine takes the stored video path. DeviceStart starts
 * WorkManager through the manifest's providers so that start-up scheduling can be observed.
 */
package com.wp3.screens.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;

import androidx.startup.AppInitializer;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestListenableWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.tech.wallpaper.video.GLWallpaperService;
import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.MainApplication;
import com.wp3.databinding.FragmentFentaNixBinding;
import com.wp3.features.wallpaper.Wallpaper;
import com.wp3.screens.fentanix.FentaNixFragment;
import com.wp3.service.fentanix.FentaNixWorker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import app.core.AppPreferences;
import app.wallpaper.fentanix.FentaNixInterval;
import app.wallpaper.fentanix.FentaNixViewModel;
import engine.GLWallpaperEngine;

/** The FentaNix auto-changer, its worker and the live-wallpaper service. */
@RunWith(RobolectricTestRunner.class)
public class FentaNixTest {
    private ScreenFlow app;
    /**
     * Held as MainApplication to reach its workerFactory.
     */
    private MainApplication application;

    @Before
    public void setUp() throws Exception {
        application = (MainApplication) androidx.test.core.app.ApplicationProvider.getApplicationContext();
        // Except under DeviceStart, the test WorkManager is installed with a synchronous executor,
        // so enqueued work runs inline, and with the app's worker factory. DeviceStart lets the
        // providers set WorkManager up instead.
        if (!(application instanceof DeviceStart)) WorkManagerTestInitHelper.initializeTestWorkManager(application, new Configuration.Builder()
                .setExecutor(new SynchronousExecutor()).setWorkerFactory(application.workerFactory).build());
        app = new ScreenFlow();
        // Saved (downloaded) wallpapers: two stills and a live one, with their files.
        AppPreferences.INSTANCE.setFavoriteWallpapers(Collections.emptySet());
        // The preference store outlives a test: no chosen ones and no live path from an earlier test.
        AppPreferences.INSTANCE.setFentaNixWallpaperIds(Collections.emptyList());
        AppPreferences.INSTANCE.setPref_liveWallpaper("");
        // Downloaded ids are strings and match the three save calls below.
        AppPreferences.INSTANCE.setDownloadedWallpapers(new HashSet<>(Arrays.asList("4", "5", "3")));
        save(4, "orange.png");
        save(5, "green.png");
        save(3, "live.mp4");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Writes the wallpaper's row and then copies a stub media file to its local path, creating
     * parent folders as needed. REPLACE_EXISTING lets a file already there from an earlier run be
     * overwritten without error.
     */
    private void save(long id, String media) throws Exception {
        Wallpaper wallpaper = app.wallpaper(id);
        app.saveRow(wallpaper);
        File file = new File(wallpaper.getLocalPath());
        file.getParentFile().mkdirs();
        Files.copy(Paths.get("stubs/backend/data/media", media), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    private FentaNixFragment open() {
        // Navigates straight to the screen without going through the menu.
        app.activity.navController().navigate(R.id.fentaNixFragment);
        ShadowLooper.idleMainLooper();
        FentaNixFragment screen = (FentaNixFragment) app.current();
        // The screen is ready once all three saved wallpapers are listed.
        ScreenFlow.waitFor(() -> screen.getViewModel().wallpapers2.getValue().size() == 3);
        return screen;
    }

    private void choose(FentaNixViewModel model, long... ids) {
        // Each id is passed to toggleWallpaperSelection in the order given.
        for (long id : ids) model.toggleWallpaperSelection(app.wallpaper(id));
    }

    private List<WorkInfo> work() throws Exception {
        // The unique work is named after the worker class's full name.
        return WorkManager.getInstance(application).getWorkInfosForUniqueWork(FentaNixWorker.class.getName()).get();
    }

    /** The saved wallpapers and the interval choices. */
    @Test
    public void listsTheSavedWallpapersAndIntervals() {
        FentaNixFragment screen = open();
        // There are six interval choices, and one hour is the default.
        assertEquals(6, FentaNixInterval.getEntries().size());
        assertEquals(FentaNixInterval._1_HOUR, screen.getViewModel().interval);
    }

    /** Two stills: the first on home and lock, the periodic work, the home pager and the message. */
    @Test
    public void savingTwoStillsSetsTheFirstAndSchedules() throws Exception {
        FentaNixFragment screen = open();
        choose(screen.getViewModel(), 4, 5);
        // Set on the view model directly, so the screen's picker is bypassed.
        screen.getViewModel().interval = FentaNixInterval._15_MINUTES;
        ((FragmentFentaNixBinding) screen.getBinding()).tvSave.performClick();
        ScreenFlow.waitFor(() -> shadowOf(app.wallpaperManager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null
                && shadowOf(app.wallpaperManager).getBitmap(WallpaperManager.FLAG_LOCK) != null
                && app.destination() == R.id.homePagerFragment);
        // Exactly one unique work entry was enqueued.
        assertEquals(1, work().size());
        // Fifteen minutes is stored in milliseconds: 15 × 60,000 = 900,000.
        assertEquals(15 * 60_000, AppPreferences.INSTANCE.getPref_fentaNixDuration());
        assertEquals(application.getString(R.string.success_auto_changer), ShadowToast.getTextOfLatestToast());
    }

    /** Refusals: none chosen, or live and still mixed, shows the message and schedules nothing. */
    @Test
    public void noneOrMixedSchedulesNothing() throws Exception {
        FentaNixFragment screen = open();
        FragmentFentaNixBinding binding = (FragmentFentaNixBinding) screen.getBinding();
        binding.tvSave.performClick();
        assertEquals(application.getString(R.string.please_select_at_least_one_wallpaper), ShadowToast.getTextOfLatestToast());
        // Mixes still 4 with live 3, the second refusal case.
        choose(screen.getViewModel(), 4, 3);
        binding.tvSave.performClick();
        assertEquals(application.getString(R.string.cannot_select_live_and_image_wallpaper), ShadowToast.getTextOfLatestToast());
        // Neither refusal enqueued any work.
        assertTrue(work().isEmpty());
    }

    /**
     * The app as a device starts it: the manifest's providers, then the application.
     * WorkManager and androidx.startup start afresh, as in a new process (the sandbox keeps statics).
     */
    public static class DeviceStart extends MainApplication {
        @Override
        public void onCreate() {
            try {
                // Clearing these singletons lets the providers' initialization create new
                // instances instead of finding the previous test's ones.
                for (Field field : new Field[] {WorkManagerImpl.class.getDeclaredField("sDelegatedInstance"),
                        WorkManagerImpl.class.getDeclaredField("sDefaultInstance"), AppInitializer.class.getDeclaredField("sInstance")}) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
                // Each provider class named in the manifest is built and created from its
                // ProviderInfo before super.onCreate runs.
                for (ProviderInfo info : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers)
                    Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
            } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
                // A reflection or package lookup failure stops the application from starting,
                // which fails the test.
                throw new RuntimeException(e);
            }
            super.onCreate();
        }
    }

    /** After one interval the worker WorkManager builds sets the next chosen wallpaper; the update check is scheduled. */
    @Test
    @Config(application = DeviceStart.class)
    public void workerSetsTheNextOneAfterAnInterval() throws Exception {
        AppPreferences.INSTANCE.setFentaNixWallpaperIds(Arrays.asList(4L, 5L));
        AppPreferences.INSTANCE.setPref_fentaNixDuration(15 * 60_000);
        // The last change is stored in epoch seconds as an int. Backdating it by 15 × 60 + 5 = 905
        // seconds puts it 5 seconds past one 900-second interval.
        AppPreferences.INSTANCE.setPref_lastTimeFentaNix((int) (System.currentTimeMillis() / 1000L) - 15 * 60 - 5);
        WorkManager workManager = WorkManager.getInstance(application);
        // The update check's unique work is already present right after start-up, scheduled
        // through the WorkManager that the providers started.
        assertEquals(1, workManager.getWorkInfosForUniqueWork("HakiAppUpdateWorker").get().size());
        // The worker factory comes from the running WorkManager's configuration, so the worker is
        // built the way WorkManager would build it.
        ListenableWorker worker = TestListenableWorkerBuilder.from(application, FentaNixWorker.class)
                .setWorkerFactory(workManager.getConfiguration().getWorkerFactory()).build();
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get());
        // The stills go to both home and lock.
        assertNotNull(shadowOf(app.wallpaperManager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNotNull(shadowOf(app.wallpaperManager).getBitmap(WallpaperManager.FLAG_LOCK));
    }

    /** A live choice stores the path, starts the change, and the engine reads the path. */
    @Test
    public void liveChoiceStartsTheChangeAndTheEngineReadsThePath() {
        FentaNixFragment screen = open();
        choose(screen.getViewModel(), 3);
        ((FragmentFentaNixBinding) screen.getBinding()).tvSave.performClick();
        Wallpaper live = app.wallpaper(3);
        assertEquals(live.getLocalPath(), AppPreferences.INSTANCE.getPref_liveWallpaper());
        // The live wallpaper change is started for a result.
        Intent intent = shadowOf(app.activity).getNextStartedActivityForResult().intent;
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
        // A fresh service's engine picks up the stored path when it is created.
        GLWallpaperService service = Robolectric.setupService(GLWallpaperService.class);
        GLWallpaperEngine engine = (GLWallpaperEngine) service.onCreateEngine();
        assertEquals(live.getLocalPath(), engine.videoPath);
    }

    /** The worker writes the next live video; the running engine plays it when next shown. */
    @Test
    public void theEnginePlaysTheNextLiveVideoWhenShown() throws Exception {
        // A second live wallpaper, id 8, gets its own copy of the video.
        save(8, "live.mp4");
        // The engine starts out with id 3's path.
        AppPreferences.INSTANCE.setPref_liveWallpaper(app.wallpaper(3).getLocalPath());
        GLWallpaperEngine engine = (GLWallpaperEngine) Robolectric.setupService(GLWallpaperService.class).onCreateEngine();
        // The engine's surface exists before the worker runs, so the engine is already running
        // when the path changes.
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        AppPreferences.INSTANCE.setFentaNixWallpaperIds(Arrays.asList(3L, 8L));
        AppPreferences.INSTANCE.setPref_fentaNixDuration(15 * 60_000);
        AppPreferences.INSTANCE.setPref_lastTimeFentaNix((int) (System.currentTimeMillis() / 1000L) - 15 * 60 - 5);
        ListenableWorker worker = TestListenableWorkerBuilder.from(application, FentaNixWorker.class).setWorkerFactory(application.workerFactory)
                .setInputData(new Data.Builder().putBoolean("is_using_live_wallpaper", true).build()).build();
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get());
        // Showing the engine again is what makes it load the new path; the check reads the uri of
        // the player's current item.
        engine.onVisibilityChanged(true);
        assertEquals(Uri.fromFile(new File(app.wallpaper(8).getLocalPath())), engine.player.getCurrentMediaItem().localConfiguration.uri);
    }
}
