/*
 * Drives the home pager and its tabs through MainActivity under Robolectric, with data from the
 * BackendServer. setUp fakes a Wi-Fi connection, keeps the keyguard locked, and writes the home
 * sort and trending ids that the home list's order depends on. Helpers move between destinations
 * with the NavController and wait by alternating short real sleeps, which let background network
 * calls finish, with advances of the looper's clock. Lists are read as Epoxy models and filtered
 * by class. Every activity a test starts is recorded and ended in tearDown, and the preferences
 * and the paused Choreographer are reset there, so one test's pending work or settings cannot leak
 * into the next.
 */
package com.wp3.screens.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.airbnb.epoxy.CarouselModel_;
import com.airbnb.epoxy.EpoxyControllerAdapter;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.MainActivity;
import com.wp3.databinding.FragmentHomePagerBinding;
import com.wp3.design.AdView;
import com.wp3.features.BackendTestSupport;
import com.wp3.features.categories.Category;
import com.wp3.features.collections.Collection;
import com.wp3.features.remote.HomeSortData;
import com.wp3.features.tags.Tag;
import com.wp3.features.wallpaper.Wallpaper;
import com.wp3.features.wallpaper.WallpaperViewItem;
import com.wp3.screens.home.collections.CollectionWallpaperFragment;
import com.wp3.screens.home.item.HomeHashtagItem;
import com.wp3.screens.homepager.HomePagerFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.AppPreferences;
import app.home.collections.HomeCategoryItem;
import app.home.collections.HomeSectionItem;
import app.home.collections.RowClickListener;
import app.ui.epoxy.HeaderTitleItem;
import app.wp3.ui.ExitAppDialog;
import binding.WallpaperKind;
import binding.WallpaperType;

/** The home pager and its tabs (Home, 4K, Live, VIP, Collections), from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    private BackendTestSupport backend;

    @Before
    public void setUp() {
        backend = new BackendTestSupport();
        // Reports an active network with Wi-Fi transport, so the app sees a connection when it
        // loads data.
        ConnectivityManager cm = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
        // Robolectric's keyguard answers an unlocked device's dismiss request through the (null)
        // callback the app passes: a locked keyguard keeps the request pending instead.
        shadowOf(ApplicationProvider.getApplicationContext().getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        // Banners are ordered clock, double, FENTANIX, and categories 2 then 1.
        // homeListsTheStandInsDataAndItsClicksOpenTheirScreens expects exactly these orders.
        AppPreferences.INSTANCE.setPref_homeSort(new HomeSortData(
                Arrays.asList("CLOCK_WALLPAPER", "DOUBLE_WALLPAPER", "FENTANIX_WALLPAPER"), Arrays.asList(2L, 1L)));
        // Trending ids in this order: the home list must end with wallpaper 5, then wallpaper 1.
        AppPreferences.INSTANCE.set_pref_wallpaperTrendingId("5,1");
        // Clears earlier events so logged() sees only this test's.
        FirebaseAnalytics.clearLoggedEvents();
    }

    @After
    public void tearDown() {
        // Each started activity is paused, stopped and destroyed, so its posted work cannot run
        // during a later test.
        for (ActivityController<MainActivity> controller : started) controller.pause().stop().destroy();
        AppPreferences.INSTANCE.setPref_homeSort(new HomeSortData());
        AppPreferences.INSTANCE.set_pref_wallpaperTrendingId("");
        AppPreferences.INSTANCE.setUnlockedWallpapers(java.util.Collections.emptySet());
        backend.close();
        // Undoes pauseFrames in case a test ended while frames were paused.
        ShadowChoreographer.setPaused(false);
    }

    /** The activities a test started, ended after it so that none of their work lands in a later test. */
    private final java.util.List<ActivityController<MainActivity>> started = new java.util.ArrayList<>();

    private MainActivity start() {
        // The controller is kept, not only the activity, so tearDown and the reward test can drive
        // its lifecycle.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(controller);
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /**
     * Each round sleeps 50 ms of real time for background threads, such as backend calls, then
     * moves the main looper's clock on 100 ms and runs what falls due.
     */
    private static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static Fragment open(MainActivity activity, int id) throws InterruptedException {
        // Navigates straight to the id, then gives the new screen four rounds to build before
        // reading it.
        activity.navController().navigate(id);
        idle(4);
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainer);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static int destination(MainActivity activity) {
        return activity.navController().getCurrentDestination().getId();
    }

    private static Bundle arguments(MainActivity activity) {
        // Arguments of the back-stack entry now on top, which are the ones the last navigation
        // passed.
        return activity.navController().getCurrentBackStackEntry().getArguments();
    }

    /**
     * Runs [click] and returns the destination it navigated to, with its arguments. A failure of the
     * destination screen's own start (the previews have tests of their own), raised once the navigation is
     * done, is not this screen's.
     */
    private static Object[] navigation(MainActivity activity, Runnable click) throws InterruptedException {
        // seen[0] holds the destination id and seen[1] its arguments. Only the first change after
        // the click is kept, so later navigations made by the new screen cannot overwrite it.
        Object[] seen = new Object[2];
        androidx.navigation.NavController.OnDestinationChangedListener listener = (nc, destination, args) -> {
            if (seen[0] == null) {
                seen[0] = destination.getId();
                seen[1] = args;
            }
        };
        activity.navController().addOnDestinationChangedListener(listener);
        // The listener is called at once with the current destination: start from a clean record.
        seen[0] = null;
        // At most 100 rounds are waited for the change.
        click.run();
        try {
            for (int i = 0; i < 100 && seen[0] == null; i++) idle(1);
        } catch (RuntimeException | LinkageError e) {
            // Raised by the destination screen's own start, after the navigation was recorded.
            if (seen[0] == null) throw e;
        }
        // Removing the listener keeps later navigations in the same test from writing into this
        // array.
        activity.navController().removeOnDestinationChangedListener(listener);
        return seen;
    }

    /**
     * For the double screen, whose selected page swaps lock and home as long as it shows: frames
     * only as idle() moves the clock on (else each frame moves it, and no idle ends).
     */
    private static void pauseFrames() {
        // tearDown sets this back, so a test that pauses frames need not unpause them itself.
        ShadowChoreographer.setPaused(true);
    }

    /** Waits (idling the main looper) until [id] is shown. */
    private static void waitFor(MainActivity activity, int id) throws InterruptedException {
        // At most 100 idle rounds (about 5 s real and 10 s looper time), then the names are
        // compared so a failure shows which screen was reached.
        for (int i = 0; i < 100 && destination(activity) != id; i++) idle(1);
        assertEquals(activity.getResources().getResourceEntryName(id),
                activity.getResources().getResourceEntryName(destination(activity)));
    }

    /** The list's models once at least one of [type] is in it (the data comes from the stand-in). */
    private static List<EpoxyModel<?>> models(EpoxyRecyclerView list, Class<?> type) throws InterruptedException {
        // Up to 200 idle rounds. It returns the whole model list as soon as one model of the type
        // is in it. Other rows may still be filling, which is why the home test keeps waiting for
        // the categories.
        for (int i = 0; i < 200; i++) {
            if (list.getAdapter() instanceof EpoxyControllerAdapter) {
                List<EpoxyModel<?>> models = ((EpoxyControllerAdapter) list.getAdapter()).getCopyOfModels();
                for (EpoxyModel<?> model : models) if (type.isInstance(model)) return models;
            }
            idle(1);
        }
        throw new AssertionError("no " + type.getSimpleName() + " in the list");
    }

    private static <T> List<T> of(List<? extends EpoxyModel<?>> models, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Keeps only the models of the given class, cast, in list order.
        for (EpoxyModel<?> model : models) if (type.isInstance(model)) found.add(type.cast(model));
        return found;
    }

    private static CarouselModel_ carousel(List<EpoxyModel<?>> models, String id) {
        for (CarouselModel_ carousel : of(models, CarouselModel_.class)) {
            // Epoxy turns a string id into a long hash, so a fresh model given the same string id
            // yields the long to compare against.
            if (carousel.id() == new CarouselModel_().id(id).id()) return carousel;
        }
        throw new AssertionError("no carousel " + id);
    }

    private static boolean logged(String name) {
        // An event matches by its own name or by its screen_name parameter, so both plain events
        // and screen-view logs count.
        for (FirebaseAnalytics.LoggedEvent event : FirebaseAnalytics.loggedEvents()) {
            if (event.name.equals(name)) return true;
            if (event.params != null && name.equals(event.params.getString("screen_name"))) return true;
        }
        return false;
    }

    /** Five tabs over WallpaperType2; selecting a page logs its screen. */
    @Test
    public void pagerShowsTheFiveTabsAndLogsThePageShown() throws Exception {
        MainActivity activity = start();
        HomePagerFragment pager = (HomePagerFragment) open(activity, R.id.homePagerFragment);
        FragmentHomePagerBinding binding = pager.getBinding();
        assertEquals(5, binding.viewPager.getAdapter().getItemCount());
        assertEquals(5, binding.tabLayout.getTabCount());
        // Page 3 and then page 0 are selected without animation. The assertions below pair them
        // with the VIP and Home screens.
        binding.viewPager.setCurrentItem(3, false);
        binding.viewPager.setCurrentItem(0, false);
        idle(2);
        assertTrue(logged("sctabVIP_VIEW"));
        assertTrue(logged("sctabHome_VIEW"));
    }

    /** Trending ids written with spaces and a trailing comma still build the home list. */
    @Test
    public void trendingIdsWithSpacesAndATrailingCommaStillBuildTheHomeList() throws Exception {
        // Overrides the setUp value before the activity starts. The two assertions show the ids
        // are trimmed and the empty entry after the last comma is dropped.
        AppPreferences.INSTANCE.set_pref_wallpaperTrendingId(" 5, 1,");
        HomeWallpaperFragment home = (HomeWallpaperFragment) open(start(), R.id.homeFragment);
        List<WallpaperViewItem> wallpapers = of(models(home.getBinding().epoxyRecyclerView, WallpaperViewItem.class), WallpaperViewItem.class);
        assertEquals(5L, wallpapers.get(wallpapers.size() - 2).getWallpaper().getId());
        assertEquals(1L, wallpapers.get(wallpapers.size() - 1).getWallpaper().getId());
    }

    /** The home list in the remote order, and its four clicks. */
    @Test
    public void homeListsTheStandInsDataAndItsClicksOpenTheirScreens() throws Exception {
        MainActivity activity = start();
        HomeWallpaperFragment home = (HomeWallpaperFragment) open(activity, R.id.homeFragment);
        EpoxyRecyclerView list = home.getBinding().epoxyRecyclerView;
        List<EpoxyModel<?>> models = models(list, WallpaperViewItem.class);
        // The categories row can fill after the first wallpaper appears. Each round idles and
        // re-reads a fresh copy of the models until it has category items, at most 100 rounds.
        for (int i = 0; i < 100 && of(carousel(models, "categories").models(), HomeCategoryItem.class).isEmpty(); i++) {
            idle(1);
            models = ((EpoxyControllerAdapter) list.getAdapter()).getCopyOfModels();
        }

        // Banners in the remote order, hashtags, the categories (remote order last), the trending grid.
        List<WallpaperType> banners = of(carousel(models, "bannerItem").models(), WallpaperType.class);
        // The three banners follow the home sort written in setUp.
        assertEquals(Arrays.asList(WallpaperKind.CLOCK_WALLPAPER, WallpaperKind.DOUBLE_WALLPAPER, WallpaperKind.FENTANIX_WALLPAPER),
                Arrays.asList(banners.get(0).section, banners.get(1).section, banners.get(2).section));
        assertEquals(8, of(carousel(models, "hashtag").models(), HomeHashtagItem.class).size());
        List<HomeCategoryItem> categories = of(carousel(models, "categories").models(), HomeCategoryItem.class);
        // Six categories; the last two are ids 2 and 1, the home sort's category ids in their
        // given order.
        assertEquals(6, categories.size());
        assertEquals(2L, ((Category) categories.get(4).item).getId());
        assertEquals(1L, ((Category) categories.get(5).item).getId());
        assertEquals(2, of(models, HeaderTitleItem.class).size());
        List<WallpaperViewItem> wallpapers = of(models, WallpaperViewItem.class);
        // The same ids WallpaperDAOImplTest gets from the TRENDING query.
        List<Long> trending = Arrays.asList(1L, 3L, 5L, 7L, 13L, 17L);
        assertEquals(trending.size(), wallpapers.size());
        for (WallpaperViewItem item : wallpapers) assertTrue(trending.contains(item.getWallpaper().getId()));
        // The ids from the trending preference, 5 then 1, end the grid in that order.
        assertEquals(5L, wallpapers.get(wallpapers.size() - 2).getWallpaper().getId());
        assertEquals(1L, wallpapers.get(wallpapers.size() - 1).getWallpaper().getId());

        // Banner -> double wallpaper screen.
        pauseFrames();
        // Frames are paused first because the double wallpaper screen keeps swapping pages while
        // it shows.
        banners.get(1).getOnClick().invoke();
        waitFor(activity, R.id.doubleWallpaperFragment);
        // Pops back to the home screen and keeps it (inclusive false), so the next click starts
        // from home.
        activity.navController().popBackStack(R.id.homeFragment, false);
        idle(2);
        ShadowChoreographer.setPaused(false);

        // Category -> category screen with that category.
        new RowClickListener(categories.get(0), 7).onClick(null);
        // The category item is passed on as the destination's "category" argument.
        waitFor(activity, R.id.categoryWallpaperFragment);
        assertEquals(categories.get(0).item, arguments(activity).getSerializable("category"));
        activity.navController().popBackStack(R.id.homeFragment, false);
        idle(2);

        // Hashtag -> search with that tag.
        HomeHashtagItem hashtag = of(carousel(models, "hashtag").models(), HomeHashtagItem.class).get(0);
        // The tag travels as the search screen's "tag" argument.
        hashtag.getOnClick().invoke(hashtag.getTag(), false);
        waitFor(activity, R.id.searchFragment);
        assertEquals(hashtag.getTag(), (Tag) arguments(activity).getSerializable("tag"));
        activity.navController().popBackStack(R.id.homeFragment, false);
        idle(2);

        // Wallpaper -> its preview with that wallpaper.
        WallpaperViewItem clicked = wallpapers.get(0);
        // Takes the last double wallpaper in the grid, or the first item if there is none.
        for (WallpaperViewItem item : wallpapers) if (item.getWallpaper().isDouble()) clicked = item;
        Wallpaper wallpaper = clicked.getWallpaper();
        WallpaperViewItem target = clicked;
        // Paused for the same reason as the banner click, since the chosen wallpaper may be a
        // double one.
        pauseFrames();
        Object[] preview = navigation(activity, () -> target.getOnClick().invoke(wallpaper));
        // getPreviewPath is the destination id the click navigates to, with the wallpaper as the
        // "wallpaper" argument.
        assertEquals(wallpaper.getPreviewPath(), preview[0]);
        assertEquals(wallpaper, ((Bundle) preview[1]).getSerializable("wallpaper"));
    }

    private static void checkTab(MainActivity activity, int id, String kind) throws Exception {
        Fragment tab = open(activity, id);
        // A tab's view is either the list itself or a layout holding it as epoxyRecyclerView.
        EpoxyRecyclerView list = tab.getView() instanceof EpoxyRecyclerView
                ? (EpoxyRecyclerView) tab.getView() : tab.getView().findViewById(R.id.epoxyRecyclerView);
        List<EpoxyModel<?>> models = models(list, WallpaperViewItem.class);
        List<WallpaperViewItem> wallpapers = of(models, WallpaperViewItem.class);
        for (WallpaperViewItem item : wallpapers) {
            Wallpaper w = item.getWallpaper();
            // Every wallpaper must be of the tab's kind: not live on 4K, live on Live, premium on
            // VIP.
            if (kind.equals("4K")) assertFalse(w.isLive());
            if (kind.equals("Live")) assertTrue(w.isLive());
            if (kind.equals("VIP")) assertTrue(w.isPremium());
        }
        // With more than two wallpapers, the third model is the inline ad view.
        if (wallpapers.size() > 2) assertTrue(models.get(2) instanceof AdView);
        // A grid: the first two wallpapers side by side.
        assertEquals(list.findViewHolderForAdapterPosition(models.indexOf(wallpapers.get(0))).itemView.getTop(),
                list.findViewHolderForAdapterPosition(models.indexOf(wallpapers.get(1))).itemView.getTop());
        // The first two wallpapers' views start at the same top, so they sit in one row of a grid.
        Wallpaper wallpaper = wallpapers.get(0).getWallpaper();
        Object[] preview = navigation(activity, () -> wallpapers.get(0).getOnClick().invoke(wallpaper));
        assertEquals(wallpaper.getPreviewPath(), preview[0]);
        assertEquals(wallpaper, ((Bundle) preview[1]).getSerializable("wallpaper"));
    }

    /** 4K, Live and VIP each list only their kind, and a wallpaper opens its preview. */
    @Test
    public void fourKLiveAndVipListTheirKindAndOpenThePreview() throws Exception {
        // Each tab gets its own new activity. All three are recorded and ended in tearDown.
        checkTab(start(), R.id.ultraHDWallpaperFragment, "4K");
        checkTab(start(), R.id.vipWallpaperFragment, "VIP");
        checkTab(start(), R.id.liveWallpaperFragment, "Live");
    }

    /** A VIP wallpaper unlocked by a reward shows unlocked when the list comes back. */
    @Test
    public void vipListShowsAWallpaperUnlockedByAReward() throws Exception {
        MainActivity activity = start();
        EpoxyRecyclerView list = (EpoxyRecyclerView) open(activity, R.id.vipWallpaperFragment).getView();
        Wallpaper locked = of(models(list, WallpaperViewItem.class), WallpaperViewItem.class).get(0).getWallpaper();
        // The first VIP wallpaper starts locked, since setUp and tearDown leave the unlocked set
        // empty.
        assertTrue(locked.isLocked());
        AppPreferences.INSTANCE.setUnlockedWallpapers(java.util.Collections.singleton(String.valueOf(locked.getId())));
        // started.get(0) is this test's only activity. Pausing and resuming it makes the tab read
        // the preferences again.
        started.get(0).pause().resume();
        idle(4);
        // After the resume, the same first wallpaper reads unlocked.
        assertFalse(of(models(list, WallpaperViewItem.class), WallpaperViewItem.class).get(0).getWallpaper().isLocked());
    }

    /** The collections list and its rows. */
    @Test
    public void collectionsListTheStandInsCollectionsAndOpenTheirScreens() throws Exception {
        MainActivity activity = start();
        CollectionWallpaperFragment fragment = (CollectionWallpaperFragment) open(activity, R.id.collectionWallpaperFragment);
        EpoxyRecyclerView list = fragment.getBinding().exopyContainer;
        List<EpoxyModel<?>> models = models(list, HomeCategoryItem.class);
        List<HomeCategoryItem> collections = of(models, HomeCategoryItem.class);
        // Three collection rows and two section rows.
        assertEquals(3, collections.size());
        assertEquals(2, of(models, HomeSectionItem.class).size());

        // A collection row opens the category screen, carrying the collection as its "collection"
        // argument.
        new RowClickListener(collections.get(0), 11).onClick(null);
        waitFor(activity, R.id.categoryWallpaperFragment);
        assertEquals(collections.get(0).item, (Collection) arguments(activity).getSerializable("collection"));
        // Returns to the collections screen so the section row is clicked from there.
        activity.navController().popBackStack(R.id.collectionWallpaperFragment, false);
        idle(2);

        // The section row leads to the double wallpaper screen, so frames are paused as for the
        // banner click.
        pauseFrames();
        new RowClickListener(of(models, HomeSectionItem.class).get(0), 12).onClick(null);
        waitFor(activity, R.id.doubleWallpaperFragment);
    }

    /** Back on a tab opens the exit dialog; cancel closes it, exit finishes the activity. */
    @Test
    public void backOnATabOpensTheExitDialog() throws Exception {
        MainActivity activity = start();
        open(activity, R.id.homeFragment);
        String tag = ExitAppDialog.class.getSimpleName();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(2);
        ExitAppDialog dialog = (ExitAppDialog) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(dialog);
        // Cancel removes the dialog and leaves the home tab shown.
        dialog.getBinding().tvCancel.performClick();
        idle(2);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(tag));
        assertEquals(R.id.homeFragment, destination(activity));

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(2);
        dialog = (ExitAppDialog) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // A second back press reopens the dialog, and exit finishes the activity.
        dialog.getBinding().cvExit.performClick();
        idle(2);
        assertTrue(activity.isFinishing());
    }
}
